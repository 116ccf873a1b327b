/*
 * Lists BrowseRecordsDbBean rows from the local database through DbBeanAdapter, and the 清空 action
 * deletes every one.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.BrowseRecordsDataView;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/** The browsing history, latest first. */
public class BrowseRecordsActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("浏览记录");
        // The where clause "1=1" matches every row, so the adapter shows all records, ordered by
        // time descending.
        final DbBeanAdapter adapter = new DbBeanAdapter(this, BrowseRecordsDbBean.class, BrowseRecordsDataView.class, "1=1 order by time desc");
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        getNavigator().setActionText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(DhDB.class).deleteAll(BrowseRecordsDbBean.class);
                // Deleting rows does not update the list on its own; refresh reloads the adapter
                // from the now empty table.
                adapter.refresh();
            }
        });
    }
}
