package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClockInContentDataViewTest {

    @Test
    public void aClockInRowShowsItsCountsAndOpensItsDetailPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClockInContentDataView row = new ClockInContentDataView(activity);
        row.setData(JSON.parseObject("{\"id\":\"42\",\"content\":\"Day 3\",\"time\":\"today\",\"applaud_count\":2,\"comment_count\":0}", ShowItem.class));
        View root = row.getRootView();
        assertEquals("Day 3", ((TextView) root.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.location_box).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.applauds).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.comment_box).getVisibility());
        ServerRule.click(root.findViewById(R.id.more));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockInContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", detail.getStringExtra("id"));
    }
}
