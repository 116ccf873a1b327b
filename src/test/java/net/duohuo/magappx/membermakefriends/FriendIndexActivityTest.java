package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FriendIndexActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    FriendIndexActivity open(String isSelf) throws Exception {
        // isSelf is spliced in as the is_self string; the other fields stay fixed across tests.
        server.answer("api/meet/v1/makeFriendsHomepage", "{\"success\":true,\"data\":{\"nickname\":\"小红\",\"is_self\":\"" + isSelf + "\",\"is_like\":\"-1\","
                + "\"items\":[{\"name\":\"身高\",\"value\":\"165cm\"}],\"pics\":[{\"pic\":\"p1\",\"content\":\"海边\"},{\"pic\":\"p2\",\"content\":\"山顶\"}]}}");
        FriendIndexActivity activity = (FriendIndexActivity) Pages.open(UrlScheme.appcode + "://meetHome?userId=7&picUrl=h7");
        waitUntil(() -> "小红".equals(((TextView) activity.findViewById(R.id.navi_title)).getText().toString()));
        return activity;
    }

    @Test
    public void aMutualLikeOpensThePairBoxWhoseMessageGoesToTheUsersChat() throws Exception {
        server.answer("api/meet/v1/toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"1\"}}");
        FriendIndexActivity activity = open("-1");
        // The single stubbed profile item gives one list row.
        assertEquals(1, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_info).getVisibility());

        click(activity.findViewById(R.id.like));
        waitUntil(() -> activity.findViewById(R.id.pair_box).getVisibility() == View.VISIBLE);
        assertEquals("7", server.request("api/meet/v1/toEncounterOperation").form.get("user_id"));
        // The like button stays selected after the like is sent.
        assertEquals(true, activity.findViewById(R.id.like).isSelected());

        ((EditText) activity.findViewById(R.id.pair_edit_text)).setText("你好");
        // Messages are counted before sending so the +1 check holds whatever the conversation
        // already held. createConversatinIfNotExist also creates conversation "user7" of type 1 if
        // it is missing.
        int sent = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user7", 1).getAllMessages().size();
        click(activity.findViewById(R.id.pair_send_msg));
        assertEquals(View.GONE, activity.findViewById(R.id.pair_box).getVisibility());
        assertEquals(sent + 1, MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user7", 1).getAllMessages().size());
    }

    @Test
    public void aPictureOpensThePagerAtItWithItsText() throws Exception {
        FriendIndexActivity activity = open("-1");
        // Child 1 of pics_box is the second picture, so the pager must open at position 1.
        click(((LinearLayout) activity.findViewById(R.id.pics_box)).getChildAt(1));
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, pager.getIntExtra("position", 0));
        // Building the pager from the captured intent checks that position 1 shows the second
        // picture's content.
        FriendDynamicPicActivity pics = Robolectric.buildActivity(FriendDynamicPicActivity.class, pager).setup().get();
        assertEquals("山顶", ((TextView) pics.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void theMenuReportsTheUser() throws Exception {
        server.answer("mag/user/v1/User/userReport", "{\"success\":true}");
        FriendIndexActivity activity = open("-1");
        click(activity.findViewById(R.id.menu_view));
        // The menu opens as a popup window, so the newest entry in the window list holds the
        // report item.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        click(windows.get(windows.size() - 1).findViewById(R.id.report));
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", server.request("mag/user/v1/User/userReport").form.get("user_id"));
    }

    @Test
    public void onesOwnPageOffersEditingInsteadOfLiking() throws Exception {
        FriendIndexActivity activity = open("1");
        assertEquals(View.GONE, activity.findViewById(R.id.like).getVisibility());
        click(activity.findViewById(R.id.edit_info));
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
