package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatPicUpLoadTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static void jpeg(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void anAlbumPictureIsZoomedUploadedAndBecomesTheGroupIcon() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupChatCreate(home).go();
        CreateGroupActivity page = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ServerRule.click(page.findViewById(R.id.pic_upload_pick_pic));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ServerRule.click(((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));

        ShadowActivity shadow = shadowOf(page);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("single", false));
        File picked = tmp.newFile("album.jpg");
        jpeg(picked);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));

        Intent zoom = shadow.getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(picked.getAbsolutePath(), zoom.getStringExtra("file"));
        jpeg(new File(zoom.getStringExtra("topath")));
        server.answer("core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"77\",\"url\":\"http://img/77.jpg\"}}");
        shadow.receiveResult(zoom, Activity.RESULT_OK, new Intent());
        ServerRule.waitUntil(() -> server.request("core/attachment/attachment/uploadPicNew") != null);

        ((EditText) page.findViewById(R.id.et_group_name)).setText("跑步群");
        server.answer("mag/easemob/ChatGroups/createChatGroup", "{\"success\":true}");
        ServerRule.waitUntil(() -> {
            ServerRule.click(page.findViewById(R.id.join));
            return server.request("mag/easemob/ChatGroups/createChatGroup") != null;
        });
        assertEquals("77", server.request("mag/easemob/ChatGroups/createChatGroup").form.get("pic"));
    }
}
