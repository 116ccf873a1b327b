package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PicViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anAvatarPickedFromTheAlbumIsCroppedUploadedAndSentToChat() throws Exception {
        Ioc.get(UserPreference.class).userId = 6;
        server.answer("mag/user/v1/user/changUserHead", "{\"success\":true,\"data\":\"http://img.example/h.jpg\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PicView view = new PicView(activity);
        boolean[] uploaded = {false};
        view.setUploadSuccess(() -> uploaded[0] = true);
        view.getPicFromPhoto(4098);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("single", false));

        view.onActivityResult(4098, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("/sdcard/a.jpg", zoom.getStringExtra("file"));
        try (FileOutputStream out = new FileOutputStream(zoom.getStringExtra("topath"))) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        view.onActivityResult(IntentUtils.code_image_zoom, null);
        ServerRule.waitUntil(() -> server.request("mag/easemob/ChatGroups/updateUserInfo") != null);
        assertEquals("http://img.example/h.jpg", server.request("mag/easemob/ChatGroups/updateUserInfo").query.get("icon_url"));
        assertEquals("6", server.request("mag/user/v1/user/changUserHead").form.get("user_id"));
        assertEquals(new File(zoom.getStringExtra("topath")).getName(), server.request("mag/user/v1/user/changUserHead").form.get("image"));
        assertTrue(uploaded[0]);
    }
}
