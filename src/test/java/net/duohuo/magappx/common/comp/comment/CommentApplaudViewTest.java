package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import butterknife.ButterKnife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
    public void commentViewGivesNoInstanceAndItsPictureTapAddsTheTouchFade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(CommentView.init(activity));
        FrameLayout box = new FrameLayout(activity);
        View pics = new View(activity);
        pics.setId(R.id.picuploadlayout);
        box.addView(pics);
        ButterKnife.bind(new CommentView(), box);
        ServerRule.click(pics);
        long now = SystemClock.uptimeMillis();
        pics.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.5f, pics.getAlpha(), 0f);
    }
}
