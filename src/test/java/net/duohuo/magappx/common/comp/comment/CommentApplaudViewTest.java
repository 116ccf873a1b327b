package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CommentApplaudViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void applaudingPostsTheKeyAndCountsUpAndAChangedInfoRebindsTheBar() throws Exception {
        server.answer("applaud/add", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentApplaudView bar = new CommentApplaudView(activity);
        final CommentInfo info = new CommentInfo();
        info.setApplaudAddUrl("http://mobile.forum.example/applaud/add");
        info.setApplaudCancelUrl("http://mobile.forum.example/applaud/cancel");
        info.setApplaudKey("content_id");
        info.setApplaudValue("42");
        info.setApplaudCount(5);
        bar.setData(info);
        final boolean[] called = {false};
        bar.setApplaudCallback(isApplaud -> called[0] = isApplaud);
        bar.getRootView().findViewById(R.id.applauds_icon).performClick();
        ServerRule.waitUntil(() -> called[0]);
        assertEquals("42", server.request("applaud/add").form.get("content_id"));
        assertTrue(info.isApplaud());
        TextView count = (TextView) bar.getRootView().findViewById(R.id.zan_number);
        assertEquals("6", count.getText().toString());
        info.setApplaudCount(0);
        info.notifyChange();
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void theClockInPostsBarHintsItsCommentCount() throws Exception {
        server.answer("mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"content\":\"Day 3\",\"comment_count\":4,"
                + "\"user\":{\"id\":8},\"sharedata\":{}},\"circle\":{\"id\":\"5\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://punchCardContentView?id=42");
        Activity post = Robolectric.buildActivity(ClockInContentDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView hint = (TextView) post.findViewById(R.id.comment);
        ServerRule.waitUntil(() -> "C 已有4条评论,参与互动".equals(hint.getText().toString()));
    }
}
