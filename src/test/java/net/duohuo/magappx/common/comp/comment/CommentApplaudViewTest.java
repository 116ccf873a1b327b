/*
 * Opens a punch-card post through the URL scheme and checks its bottom bar against the answer's
 * counts, comment_count 4 and applaud_count 5.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CommentApplaudViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theClockInPostsBarHintsAndShowsItsCounts() throws Exception {
        server.answer("mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"content\":\"Day 3\",\"comment_count\":4,\"applaud_count\":5,"
                + "\"user\":{\"id\":8},\"sharedata\":{}},\"circle\":{\"id\":\"5\"}}");
        Activity post = (ClockInContentDetailActivity) Pages.open(UrlScheme.appcode + "://punchCardContentView?id=42");
        TextView hint = (TextView) post.findViewById(R.id.comment);
        // The hint is filled in after the post loads, so it is polled; comment_count 4 gives "C
        // 已有4条评论,参与互动".
        ServerRule.waitUntil(() -> "C 已有4条评论,参与互动".equals(hint.getText().toString()));
        View bar = post.findViewById(R.id.comment_bar);
        // Both counters are read together, applaud first, so "5 4" means 5 applauds and 4
        // comments.
        assertEquals("5 4", ServerRule.text(bar, R.id.zan_number) + " " + ServerRule.text(bar, R.id.comment_number));
    }
}
