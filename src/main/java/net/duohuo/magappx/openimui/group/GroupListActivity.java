/*
 * Shows the chat groups the user has joined in a list titled for choosing a group. The share
 * arrives as a JSON string extra, is parsed here and stored on the adapter under "shareInfo". An
 * inflated empty view takes the list's place when no groups are returned.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    ListView listView;

    DataPageAdapter adapter;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");

        String shareStr = this.getIntent().getStringExtra("shareInfo");
        share = JSON.parseObject(shareStr, Share.class);
        // A ViewStub can be inflated only once, so this runs a single time per activity.
        // setEmptyView then shows the result whenever the adapter has no rows.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyText.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(emptyView);

        adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/easemob/ChatGroups/listJoinedChatGroups",
                GroupListBean.class, GroupListMemberDataView.class);
        adapter.set("shareInfo", share);
        // cache and singlePage configure the adapter before next issues the first request, so
        // these calls must stay ahead of it.
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
