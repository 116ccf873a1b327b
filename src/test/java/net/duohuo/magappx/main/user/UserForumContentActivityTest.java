package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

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
        ServerRule.waitUntil(() -> activity.listHeadView.getVisibility() == View.VISIBLE);
        assertEquals("1", server.request("mag/user/v1/user/userContentList").query.get("type"));
        assertEquals("暂无发布内容", activity.textView.getText().toString());
        ServerRule.click(activity.findViewById(R.id.show_layout));
        ServerRule.waitUntil(() -> list.getCount() == 3);
        assertEquals(View.GONE, activity.listHeadView.getVisibility());
        assertEquals(View.GONE, activity.userPostDataView.getRootView().findViewById(R.id.user_post_box).getVisibility());
        assertEquals("同意", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.content)).getText().toString());
    }
}
