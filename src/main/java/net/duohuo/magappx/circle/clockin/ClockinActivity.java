package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.ListPageActivity;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;

/** A clock-in circle's posts (circleId or circle_id, of one task with taskId), newest first. */
public class ClockinActivity extends ListPageActivity {
    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list("打卡", API.Clock.clockIncontentNew, ShowItem.class, ClockInContentDataView.class, "circle_id", circleId, "task_id", taskId);
    }
}
