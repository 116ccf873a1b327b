/*
 * Lists the watch records stored on the device through a database-backed adapter that binds each
 * WatchVideoRecordBean to a WatchVideoRecordDataView. The always-true "1=1" clause selects every
 * row, ordered by watchTime descending.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.WatchVideoRecordDataView;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/** The videos watched on this device, latest first; a row swipes out to delete. */
public class WatchVideoRecordActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("观看历史");
        ((MagListView) findViewById(R.id.listview)).setAdapter(
                new DbBeanAdapter(this, WatchVideoRecordBean.class, WatchVideoRecordDataView.class, "1=1 order by watchTime desc"));
    }
}
