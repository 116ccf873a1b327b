package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserHomeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anotherUsersHomeShowsTheNameAndFollowsOnTap() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"小李\",\"is_follow\":0}}");
        server.answer("mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        UserHomeActivity activity = Pages.open(UserHomeActivity.class, a -> UrlSchemeProxy.userHome(a).userId("8").go());
        ServerRule.waitUntil(() -> "小李".equals(activity.getNavigator().getTitle()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attention_chat_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());
        ServerRule.click(activity.findViewById(R.id.attention));
        TextView follow = activity.findViewById(R.id.attention_text);
        ServerRule.waitUntil(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("8", server.request("mag/user/v1/UserRelation/fansAdd").form.get("user_id"));
    }
}
