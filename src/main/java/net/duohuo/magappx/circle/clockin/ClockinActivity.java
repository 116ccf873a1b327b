/*
 * Lists ShowItem posts under a fixed title, sending the circleId and taskId extras as circle_id
 * and task_id. RemindReceiver starts it with only circleId, which leaves taskId null.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;

/** A clock-in circle's posts (circleId or circle_id, taskId), newest first. */
public class ClockinActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        list("打卡", API.Clock.clockIncontentNew, ShowItem.class, ClockInContentDataView.class, "circle_id", circleId, "task_id", taskId).next();
    }
}
