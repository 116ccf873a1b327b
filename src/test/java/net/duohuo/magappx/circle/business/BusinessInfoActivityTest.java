/*
 * Covers the business info page opened from an app URL. With a fid it loads forumDetail and shows
 * the forum's name and its child forums. Without one it loads circleView and shows the circle head
 * instead. Joining posts circleAttention with the circle id and flips the button text.
 */
package net.duohuo.magappx.circle.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BusinessInfoActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds the app scheme URL from the given query and casts the page that Pages.open returns.
     */
    BusinessInfoActivity open(String query) throws Exception {
        return (BusinessInfoActivity) Pages.open(UrlScheme.appcode + "://businessInfo?" + query);
    }

    @Test
    public void withAFidItShowsTheForumAndItsChildrenAndJoiningFlipsTheButton() throws Exception {
        server.answer("mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"Shops\",\"joined\":false,"
                + "\"children\":[{\"name\":\"Cafes\",\"des\":\"Coffee\",\"link\":\"\"}]}}");
        server.answer("mag/circle/v1/show/circleAttention", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        // The two tests differ only in fid, which decides whether forumDetail or circleView is
        // requested.
        BusinessInfoActivity page = open("circle_id=5&fid=9&type_share=0");
        final ViewGroup childs = (ViewGroup) page.findViewById(R.id.childs);
        // Child rows are added after the reply arrives, so the test waits for exactly one.
        ServerRule.waitUntil(() -> childs.getChildCount() == 1);
        assertEquals("Cafes", ServerRule.text(childs.getChildAt(0), R.id.name));
        assertEquals("Shops", ((TextView) page.findViewById(R.id.thread_name)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.child_title).getVisibility());
        final TextView join = (TextView) page.findViewById(R.id.join);
        assertEquals(page.getString(R.string.forum_info_button_join), join.getText().toString());
        ServerRule.click(join);
        // The label changes from the join string to the joined string only after the
        // circleAttention reply, hence the poll.
        ServerRule.waitUntil(() -> page.getString(R.string.forum_info_button_joined).equals(join.getText().toString()));
        // circle_id is sent as a form field of the join request, not in its query.
        assertEquals("5", server.request("mag/circle/v1/show/circleAttention").form.get("circle_id"));
    }

    @Test
    public void withoutAFidItShowsTheCircleHeadFromCircleView() throws Exception {
        server.answer("mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"name\":\"Old Town\",\"joined\":true}}");
        BusinessInfoActivity page = open("circle_id=5&type_share=0");
        final TextView name = (TextView) page.findViewById(R.id.show_name);
        ServerRule.waitUntil(() -> "Old Town".equals(name.getText().toString()));
        // Without a fid the forum box stays hidden, and joined true shows the circle's joined
        // label in the head.
        assertEquals(View.GONE, page.findViewById(R.id.thread_box).getVisibility());
        assertEquals(page.getString(R.string.circle_info_button_joined), ServerRule.text(page.findViewById(R.id.show_top), R.id.join));
    }
}
