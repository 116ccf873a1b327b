/*
 * Builds the rolling-notice page directly with catId 5 and exercises its navigation bar: the
 * title, an action icon, the tap-to-top callback and the back button.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class NavigatorBarTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void thePagesBarTakesItsTitleAndActionTapToTopAndBack() {
        RollingNoticeActivity page = Robolectric.buildActivity(RollingNoticeActivity.class, new Intent().putExtra("catId", "5")).setup().get();
        // Counters live in an array because lambdas capture only effectively final locals; index 0
        // counts action taps and index 1 counts scroll-to-top calls.
        final int[] taps = {0, 0};
        // setTitle and setAction return the bar, so the calls chain.
        NavigatorBar bar = page.getNavigator().setTitle("公告").setAction(R.drawable.icon_share, v -> taps[0]++);
        bar.setScollerToTopCallback(() -> taps[1]++);
        assertEquals("公告", bar.getTitle());
        assertEquals(View.VISIBLE, page.findViewById(R.id.navi_action).getVisibility());
        ServerRule.click(page.findViewById(R.id.navi_action));
        // A tap on the bar itself fires the scroll-to-top callback, not the action.
        ServerRule.click(page.findViewById(R.id.navi_bar));
        assertEquals(1, taps[0]);
        assertEquals(1, taps[1]);
        // The back button finishes the page.
        ServerRule.click(page.findViewById(R.id.navi_back));
        assertTrue(page.isFinishing());
    }
}
