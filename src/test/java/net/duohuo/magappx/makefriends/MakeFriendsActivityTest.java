package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MakeFriendsActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    MakeFriendsActivity open() throws Exception {
        // Pages.open returns the activity started for the scheme URL, and the cast expects
        // MakeFriendsActivity.
        return (MakeFriendsActivity) Pages.open(UrlScheme.appcode + "://datingIndex");
    }

    @Test
    public void aMutualLikeShowsThePairViewAndLeadsToTheChat() throws Exception {
        // answer returns the rule, so the stubs chain. Index data with is_perfect "-1" goes with
        // the perfect_info1 prompt checked below.
        server.answer("mag/addon/v1/friend/index", "{\"success\":true,\"data\":{\"is_perfect\":\"-1\"}}")
                .answer("mag/addon/v1/friend/getMatchingFriends", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"nickname\":\"小红\"}]}")
                .answer("mag/addon/v1/friend/saveLike", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        MakeFriendsActivity activity = open();
        waitUntil(() -> activity.findViewById(R.id.recycler).getVisibility() == View.VISIBLE);
        waitUntil(() -> activity.findViewById(R.id.perfect_info1).getVisibility() == View.VISIBLE);
        // Once cards have loaded, the loading pager must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.loading_pager).getVisibility());

        click(activity.findViewById(R.id.like));
        waitUntil(() -> activity.findViewById(R.id.pair_success).getVisibility() == View.VISIBLE);
        // The like is posted to saveLike with type "1".
        assertEquals("1", server.request("mag/addon/v1/friend/saveLike").form.get("type"));
        // The pair text includes the liked card's nickname from getMatchingFriends.
        assertEquals("你和小红互相喜欢了对方", ((TextView) activity.findViewById(R.id.pair_success_text)).getText().toString());
        // After the only card is liked, the default page shows behind the pair view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_page).getVisibility());

        click(activity.findViewById(R.id.start_chat));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // The chat intent's userId is the liked card's user_id 7.
        assertEquals("7", chat.getStringExtra("userId"));
        // Starting the chat also hides the pair view.
        assertEquals(View.GONE, activity.findViewById(R.id.pair_success).getVisibility());
    }

    @Test
    public void anEmptyStackOffersTheUsersWhoWavedAndLookingAgain() throws Exception {
        server.answer("mag/addon/v1/friend/getMatchingFriends", "{\"success\":true,\"list\":[]}")
                .answer("mag/addon/v1/friend/getHiUser", "{\"success\":true,\"list\":[{\"user_id\":\"9\",\"nickname\":\"阿紫\"}]}");
        MakeFriendsActivity activity = open();
        // With an empty list stubbed, the default page appears in place of the cards.
        waitUntil(() -> activity.findViewById(R.id.default_page).getVisibility() == View.VISIBLE);

        click(activity.findViewById(R.id.look_beckoning));
        ListView hi = (ListView) activity.findViewById(R.id.hi_list);
        waitUntil(() -> hi.getAdapter() != null);
        // performItemClick with a null view at position 0 selects the first user who waved, user
        // 9.
        hi.performItemClick(null, 0, 0);
        assertEquals("9", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        // The stub is replaced before look_again, so the reload returns one card and the recycler
        // shows again.
        server.answer("mag/addon/v1/friend/getMatchingFriends", "{\"success\":true,\"list\":[{\"user_id\":\"7\"}]}");
        click(activity.findViewById(R.id.look_again));
        waitUntil(() -> activity.findViewById(R.id.recycler).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sayingHiToTheTopCardPaysFirstAndOpensTheChatOncePaid() throws Exception {
        server.answer("mag/addon/v1/friend/getMatchingFriends", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"nickname\":\"小红\"}]}");
        MakeFriendsActivity activity = open();
        waitUntil(() -> activity.findViewById(R.id.recycler).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.hi));
        SayHelloActivity hello = ServerRule.started(activity, SayHelloActivity.class);
        click(hello.findViewById(R.id.pay));
        // Until setPaid(true), the stub server's payHiPair answer is treated as unpaid. The hello
        // screen shows that as a toast and stays open.
        waitUntil(() -> "unpaid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", server.request("mag/addon/v1/friend/payHiPair").form.get("user_id"));
        assertFalse(hello.isFinishing());
        // server.server is the fake server held by the rule; marking it paid makes the next pay
        // attempt succeed.
        server.server.setPaid(true);
        click(hello.findViewById(R.id.pay));
        waitUntil(hello::isFinishing);
        // The chat is started from the hello screen, not the index, and carries the top card's
        // user 7.
        assertEquals("7", shadowOf(hello).getNextStartedActivity().getStringExtra("userId"));
    }
}
