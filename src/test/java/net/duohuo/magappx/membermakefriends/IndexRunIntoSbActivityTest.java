package net.duohuo.magappx.membermakefriends;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.view.WindowManagerGlobal;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class IndexRunIntoSbActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    IndexRunIntoSbActivity open(int userId) throws Exception {
        // The user id is set before opening because the page chooses between the login box and the
        // cards when it starts; 0 gives the login box.
        Ioc.get(UserPreference.class).userId = userId;
        return (IndexRunIntoSbActivity) Pages.open(UrlScheme.appcode + "://meet");
    }

    /**
     * Popups are added as windows with the newest last. With no windows, get(-1) throws
     * IndexOutOfBoundsException.
     */
    View lastWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    @Test
    public void likingTheTopCardSendsItAndAMatchOpensTheMatchingPopup() throws Exception {
        server.answer("api/meet/v1/cardList", "{\"success\":true,\"data\":{\"is_perfect\":\"1\"},\"list\":[{\"user_id\":\"7\",\"nickname\":\"小红\",\"head\":\"h7\"},{\"user_id\":\"8\",\"nickname\":\"小蓝\"}]}")
                .answer("api/meet/v1/toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"1\"}}");
        IndexRunIntoSbActivity activity = open(1);
        waitUntil(() -> activity.findViewById(R.id.card_box).getVisibility() == View.VISIBLE);
        RecyclerView cards = (RecyclerView) activity.findViewById(R.id.recycler);
        assertEquals(2, cards.getAdapter().getItemCount());

        click(activity.findViewById(R.id.like));
        // Liking removes the top card, so two cards become one and user 8 moves to the top.
        waitUntil(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("7", server.request("api/meet/v1/toEncounterOperation").form.get("user_id"));
        assertEquals("1", server.request("api/meet/v1/toEncounterOperation").form.get("type"));
        View matching = lastWindow();
        ((EditText) matching.findViewById(R.id.pair_edit_text)).setText("你好");
        // Messages are counted first so the check is +1 over any earlier messages. Conversation
        // "user7" of type 1 is created if missing.
        int sent = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user7", 1).getAllMessages().size();
        click(matching.findViewById(R.id.pair_send_msg));
        assertEquals(sent + 1, MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user7", 1).getAllMessages().size());

        click(activity.findViewById(R.id.visit));
        // visit opens the new top card, user 8, not the liked user 7.
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void loginProfileAndServerTipsTakeThePlaceOfTheCards() throws Exception {
        IndexRunIntoSbActivity activity = open(0);
        // Signed out, the login box is checked at once without waiting and without a cardList
        // stub.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_box).getVisibility());

        server.answer("api/meet/v1/cardList", "{\"success\":true,\"data\":{\"is_perfect\":\"-1\"}}");
        IndexRunIntoSbActivity incomplete = open(1);
        waitUntil(() -> incomplete.findViewById(R.id.perfect_info_box).getVisibility() == View.VISIBLE);
        click(incomplete.findViewById(R.id.perfect_info_textview));
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(incomplete).getNextStartedActivity().getComponent().getClassName());

        server.answer("api/meet/v1/cardList", "{\"success\":true,\"data\":{\"is_perfect\":\"1\"},\"list\":[{\"user_id\":\"7\"}]}")
                .answer("api/meet/v1/toEncounterOperation", "{\"success\":false,\"msg\":\"今日次数已用完\",\"data\":{\"tip\":{\"title\":\"次数用完了\",\"button\":\"开通会员\",\"link\":\""
                        + UrlScheme.appcode + "://meetRank\"}}}");
        IndexRunIntoSbActivity limited = open(1);
        waitUntil(() -> limited.findViewById(R.id.card_box).getVisibility() == View.VISIBLE);
        click(limited.findViewById(R.id.superlike));
        // The wait ends when the newest window contains layout_popu, which is the tip popup.
        waitUntil(() -> lastWindow().findViewById(R.id.layout_popu) != null);
        assertEquals("2", server.request("api/meet/v1/toEncounterOperation").form.get("type"));
        assertEquals("次数用完了", ServerRule.text(lastWindow(), R.id.title));
        // The text view in the tip popup is the button that follows the tip link.
        click(lastWindow().findViewById(R.id.text));
        assertEquals(MeetRankListActivity.class.getName(), shadowOf(limited).getNextStartedActivity().getComponent().getClassName());
    }
}
