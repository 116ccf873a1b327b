/*
 * Lists the messages of the assistant named by the assistantId extra: a DataPageAdapter asks the
 * community history endpoint with that id and shows ServiceChatBean rows through
 * ServiceChatDataView.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** The messages a community assistant has sent, page by page. */
public class CommunityHistoryActivity extends MagBaseActivity {
    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_history);
        setTitle("历史消息");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.communityHistory, ServiceChatBean.class, ServiceChatDataView.class);
        // Set before next() so the first request already carries the id.
        adapter.param("id", assistantId);
        // next() asks for the first page; later pages are left to the list after setAutoLoad.
        adapter.next();
        MagListView listV = (MagListView) findViewById(R.id.listview);
        listV.setAutoLoad();
        listV.setAdapter(adapter);
    }
}
