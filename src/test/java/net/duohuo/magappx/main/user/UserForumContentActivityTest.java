/*
 * Checks the page listing a user's forum posts and replies, with userContentList and userReplyList
 * answered by the server rule. The first test checks that the posts tab asks for type 1 and shows
 * an empty header for an empty list. It then checks that switching to replies hides that header
 * and the post box and lists the reply. The other two tests tap the post box while userId is
 * nonzero. With jump_to_forum set in SiteConfig, it opens ThreadPostActivity for that forum, and a
 * successful post loads the content list again. With jump_to_forum unset, it opens the circle-tree
 * link through FragmentPageActivity.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.main.FragmentPageActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserForumContentActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void postsTabShowsTheEmptyHeaderAndTheReplyTabListsReplies() throws Exception {
        server.answer("mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[]}");
        server.answer("mag/user/v1/User/userReplyList", "{\"success\":true,\"list\":[{\"content\":\"同意\",\"title\":\"原帖\"}]}");
        UserForumContentActivity activity = Pages.open(UserForumContentActivity.class, a -> UrlSchemeProxy.userForumPost(a).go());
        ListView list = activity.findViewById(R.id.listview);
        // The wait is on the empty header, not the list count, because an empty reply leaves the
        // count unchanged.
        ServerRule.waitUntil(() -> activity.listHeadView.getVisibility() == View.VISIBLE);
        assertEquals("1", server.request("mag/user/v1/user/userContentList").query.get("type"));
        assertEquals("暂无发布内容", activity.textView.getText().toString());
        ServerRule.click(activity.findViewById(R.id.show_layout));
        // Three items for one reply means two items come ahead of it, so the reply's row is read
        // at position 2.
        ServerRule.waitUntil(() -> list.getCount() == 3);
        assertEquals(View.GONE, activity.listHeadView.getVisibility());
        assertEquals(View.GONE, activity.userPostDataView.getRootView().findViewById(R.id.user_post_box).getVisibility());
        assertEquals("同意", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void thePostHeadOpensTheConfiguredForumsPostPageWhosePostRefreshesTheList() throws Exception {
        // Set before the page opens, so the page already has them when the post box is tapped.
        Ioc.get(UserPreference.class).userId = 2;
        // jump_to_forum is a JSON string. Its id and fid come back as circle_id and fid in the
        // threadAdd form, and its name becomes the post page's title.
        Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"4\",\"fid\":\"40\",\"name\":\"闲聊\"}";
        server.answer("mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[]}");
        server.answer("mag/circle/v1/Forum/threadAdd", "{\"success\":true}");
        UserForumContentActivity activity = Pages.open(UserForumContentActivity.class, a -> UrlSchemeProxy.userForumPost(a).go());
        ServerRule.click(activity.userPostDataView.getRootView().findViewById(R.id.user_post_box));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent the head started is built into a real ThreadPostActivity, so the title, the
        // form fields and the submit all run through it.
        ThreadPostActivity post = Robolectric.buildActivity(ThreadPostActivity.class, next).setup().get();
        assertEquals("闲聊", post.getNavigator().getTitle());
        ((EditText) post.findViewById(R.id.title)).setText("春游");
        ((EditText) post.findViewById(R.id.content)).setText("周末去爬山");
        ServerRule.click(post.findViewById(R.id.navi_action_text));
        ServerRule.waitUntil(post::isFinishing);
        Map<String, String> form = server.request("mag/circle/v1/Forum/threadAdd").form;
        assertEquals("4", form.get("circle_id"));
        assertEquals("40", form.get("fid"));
        assertEquals("春游", form.get("title"));
        assertEquals("周末去爬山", form.get("content"));
        // All recorded requests are counted because two userContentList loads are expected: one
        // when the page opened and one after the post finished.
        ServerRule.waitUntil(() -> server.server.requests().stream().filter(r -> r.path.endsWith("userContentList")).count() == 2);
    }

    @Test
    public void withNoForumConfiguredThePostHeadOpensTheCircleTree() throws Exception {
        // jump_to_forum is not set in this test, which is what sends the tap to the circle tree
        // instead of the post page.
        Ioc.get(UserPreference.class).userId = 2;
        UserForumContentActivity activity = Pages.open(UserForumContentActivity.class, a -> UrlSchemeProxy.userForumPost(a).go());
        ServerRule.click(activity.userPostDataView.getRootView().findViewById(R.id.user_post_box));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentPageActivity.class.getName(), next.getComponent().getClassName());
        // The tree is opened in type 1 through the link extra of FragmentPageActivity.
        assertEquals("magapp://groupTree?type=1", next.getStringExtra("link"));
    }
}
