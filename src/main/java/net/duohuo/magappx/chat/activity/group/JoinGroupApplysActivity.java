/*
 * Opens a paged list of pageApplyJoinMember results as JoinGroupApplyDataView rows, titled 入群申请.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The requests to join group groupId, each agreed or deleted. */
public class JoinGroupApplysActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The intent's groupId is sent as the id query value, and loading starts at once through
        // next().
        list("入群申请", API.Chat.pageApplyJoinMember, GroupApplyBean.class, JoinGroupApplyDataView.class, "id", getIntent().getStringExtra("groupId")).next();
    }
}
