/*
 * Checks the user's own page, reached through the userInfo link, and the pages its head leads to.
 * open answers getUserInfo, routes the link from a plain activity through UrlScheme.toUrl and
 * builds the resulting intent into the page. It returns the page's controller so a test can drive
 * the lifecycle afterwards. Signed in, the head shows the reply's name, signature and counts.
 * Signed out, it shows a login hint and sends no info request until it is resumed after sign-in.
 * The other tests follow the fans list, the profile editor through an avatar upload, and the
 * account switcher.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.text;
import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static net.duohuo.magappx.chat.ChatPages.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's own page ("userInfo") and what its head opens: the fans and follow lists, the profile, the accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserInfoActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * The info request path, shared by open and by the checks on the request's query.
     */
    static final String INFO = "mag/user/v2/user/getUserInfo";

    /**
     * Every test that calls open gets the same reply: "小王", signature "你好", 4 fans and 9 follows.
     */
    ActivityController<UserInfoActivity> open() throws Exception {
        server.answer(INFO, "{\"success\":true,\"data\":{\"name\":\"小王\",\"sign\":\"你好\",\"fansCount\":4,\"followCount\":9}}");
        // The plain activity only serves as the caller of toUrl. The page comes from the intent it
        // was asked to start.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(home, UrlScheme.appcode + "://userInfo");
        // setup takes the page through create, start and resume. Returning the controller lets a
        // test pause and resume it later.
        return Robolectric.buildActivity(UserInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text equals text exactly. It returns null when nothing matches, and also when v is
     * null, since both instanceof checks fail.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void signedInTheHeadShowsTheUserAndItsFansCounterOpensTheFansList() throws Exception {
        Ioc.get(UserPreference.class).userId = 2;
        server.answer("mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"list\":[{\"userId\":\"7\",\"name\":\"阿花\"}]}");
        UserInfoActivity page = open().get();
        // The info reply arrives asynchronously, and the name appearing shows the head has been
        // filled.
        waitUntil(() -> "小王".equals(text(page.getWindow().getDecorView(), R.id.name)));
        assertEquals("你好", text(page.getWindow().getDecorView(), R.id.signature));
        assertEquals("4", text(page.getWindow().getDecorView(), R.id.fans_count));
        assertEquals(View.GONE, page.hintView.getRootView().getVisibility());
        // The signed-in id 2 is sent as user_id.
        assertEquals("2", server.request(INFO).query.get("user_id"));

        click(page.findViewById(R.id.fans_layout));
        FansActivity fans = started(page, FansActivity.class);
        // The 4 comes from fansCount in the info reply, not from the fans list, which has only one
        // entry.
        assertEquals("粉丝(4)", fans.getNavigator().getTitle());
        ListView fansList = fans.findViewById(R.id.listview);
        waitUntil(() -> fansList.getCount() - fansList.getHeaderViewsCount() == 1);
        assertEquals("阿花", text(row(fansList, 0), R.id.name));
        assertEquals("2", server.request("mag/user/v1/UserNotify/myFansList").query.get("user_id"));
    }

    @Test
    public void signedOutItShowsTheHintWhoseLoginBringsTheHead() throws Exception {
        ActivityController<UserInfoActivity> controller = open();
        UserInfoActivity page = controller.get();
        assertEquals("点击登录", text(page.getWindow().getDecorView(), R.id.name));
        assertEquals("登录后查看更多", text(page.getWindow().getDecorView(), R.id.signature));
        assertEquals(View.GONE, page.findViewById(R.id.box1).getVisibility());
        assertEquals(View.VISIBLE, page.hintView.getRootView().getVisibility());
        // Signed out, the page has not requested user info at all.
        assertNull(server.request(INFO));
        click(page.findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Ioc.get(UserPreference.class).userId = 2; // the login page signed in
        // Pausing and resuming makes the page check sign-in again, and it now loads the head for
        // userId 2.
        controller.pause().resume();
        waitUntil(() -> "小王".equals(text(page.getWindow().getDecorView(), R.id.name)));
        assertEquals(View.GONE, page.hintView.getRootView().getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.box1).getVisibility());

        click(page.findViewById(R.id.navi_action_text));
        // With the head loaded, the action text opens SettingActivity.
        started(page, SettingActivity.class);
    }

    @Test
    public void editOpensTheProfileWhereAnAvatarPickedFromTheAlbumIsUploaded() throws Exception {
        Ioc.get(UserPreference.class).userId = 6;
        server.answer("mag/user/v1/user/myInfo", "{\"success\":true,\"data\":{\"name\":\"小王\",\"sign\":\"你好\"}}");
        server.answer("mag/user/v1/user/changUserHead", "{\"success\":true,\"data\":\"http://img.example/h.jpg\"}");
        UserInfoActivity page = open().get();
        click(page.findViewById(R.id.userlayout));
        // The profile is opened for a result under code_start_userinfo. Its intent is then built
        // into a real UserInformationActivity.
        ShadowActivity.IntentForResult edit = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(IntentUtils.code_start_userinfo, edit.requestCode);
        UserInformationActivity profile = Robolectric.buildActivity(UserInformationActivity.class, edit.intent).setup().get();
        waitUntil(() -> "小王".equals(text(profile.getWindow().getDecorView(), R.id.name)));
        assertEquals("你好", text(profile.getWindow().getDecorView(), R.id.sign));

        click(profile.findViewById(R.id.head_layout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's option is found by its label in the dialog's view tree.
        click(withText(sheet.getWindow().getDecorView(), "从手机相册选择"));
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // The album returns a JSON array of paths under "result", and its first path becomes the
        // zoom page's file extra.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
        Intent zoom = shadowOf(profile).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("/sdcard/a.jpg", zoom.getStringExtra("file"));
        // A 400 by 400 JPEG at quality 90 is written to the zoom page's topath, so a file exists
        // there when the zoom result arrives.
        try (FileOutputStream out = new FileOutputStream(zoom.getStringExtra("topath"))) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(zoom, Activity.RESULT_OK, new Intent());
        // The data URL from the changUserHead reply is sent on as icon_url. Waiting for that
        // request puts the upload's earlier steps behind it.
        waitUntil(() -> server.request("mag/easemob/ChatGroups/updateUserInfo") != null);
        assertEquals("http://img.example/h.jpg", server.request("mag/easemob/ChatGroups/updateUserInfo").query.get("icon_url"));
        assertEquals("6", server.request("mag/user/v1/user/changUserHead").form.get("user_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    }

    @Test
    public void aLongPressOnTheAvatarOpensTheAccountsWhereATapSwitches() throws Exception {
        Ioc.get(UserPreference.class).userId = 2;
        server.answer("mag/user/v1/User/listAccount", "{\"success\":true,\"list\":[{\"user_id\":2,\"name\":\"小王\"},{\"user_id\":3,\"name\":\"小号\"}]}");
        server.answer("mag/user/v1/User/childAccountLogin", "{\"success\":true,\"data\":{\"user_id\":3,\"name\":\"小号\",\"head\":\"http://img.example/3.jpg\"}}");
        UserInfoActivity page = open().get();
        // A long press on the avatar, not a tap, opens the account manager.
        page.findViewById(R.id.avatar_layout).performLongClick();
        AccountManageActivity accounts = started(page, AccountManageActivity.class);
        ViewGroup rows = accounts.findViewById(R.id.accounts);
        waitUntil(() -> rows.getChildCount() == 2);
        // The first row is user_id 2, the signed-in account, so it carries the current marker.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.current).getVisibility());
        assertEquals("小号", text(rows.getChildAt(1), R.id.name));

        click(rows.getChildAt(1));
        // After the tap the rows are shown again, still two, with the marker moved to the second
        // one.
        waitUntil(() -> rows.getChildCount() == 2 && rows.getChildAt(1).findViewById(R.id.current).getVisibility() == View.VISIBLE);
        assertEquals("3", server.request("mag/user/v1/User/childAccountLogin").form.get("user_id"));
        // The user_id and head from the childAccountLogin reply are now what UserPreference
        // returns.
        assertEquals(3, Ioc.get(UserPreference.class).getUserId());
        assertEquals("http://img.example/3.jpg", Ioc.get(UserPreference.class).getHead());
    }
}
