/*
 * Shows the managers of the intent's groupId from getGroupsManagerInfo and hands group_id to the
 * rows. The 添加 action opens AddGroupManagerActivity with groupId and longGroupId. An EventBus
 * listener for add_group_manager, registered under this class's name, refreshes the adapter.
 * onDestroy removes that listener using the same event and key.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A group's managers; 添加 picks another, whose "add_group_manager" reloads the list. */
public class GroupManagerActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String groupId = getIntent().getStringExtra("groupId");
        setContentView(R.layout.list_activity);
        // groupId is sent as the id query value.
        final DataPageAdapter adapter = list("管理员", API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class, "id", groupId);
        adapter.set("group_id", groupId);
        adapter.next();
        getNavigator().setActionText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddGroupManagerActivity.class);
                intent.putExtra("groupId", groupId);
                // longGroupId is read from this screen's intent at click time and is only passed
                // along.
                intent.putExtra("longGroupId", getIntent().getStringExtra("longGroupId"));
                startActivity(intent);
            }
        });
        Ioc.get(EventBus.class).registerListener(API.Event.add_group_manager, getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                // Returning the base result leaves the default event handling in place.
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Using the same event and key as the registration stops refreshes on this finished
        // screen's adapter.
        Ioc.get(EventBus.class).unregisterListener(API.Event.add_group_manager, getClass().getName());
    }
}
