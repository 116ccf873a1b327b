/*
 * Builds a paged list of groupBlackList rows for the intent's groupId. It hands the row views the
 * ids and both permission flags through adapter.set, and only then starts loading.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.chat.dataview.BlackListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A group's muted members (groupId: the IM group, id: the app's key), with the viewer's rights for the row actions. */
public class GroupBlackListActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra("groupId");
        setContentView(R.layout.list_activity);
        // groupId is sent as the groupid query value and is also stored for the rows as group_id.
        DataPageAdapter adapter = list("禁言名单", API.Chat.groupBlackList, GroupBlackBean.class, BlackListDataView.class, "groupid", groupId);
        adapter.set("group_id", groupId);
        adapter.set("id", getIntent().getStringExtra("id"));
        // Absent flags default to false, which gives the rows no manager or master rights.
        adapter.set("isManager", getIntent().getBooleanExtra("isManager", false));
        adapter.set("is_master", getIntent().getBooleanExtra("is_master", false));
        adapter.next();
    }
}
