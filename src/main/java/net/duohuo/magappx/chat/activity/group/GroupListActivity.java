package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The groups the user has joined (the contacts' 群聊 entry); a row opens the chat or, under review, the group's check page. */
public class GroupListActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = list("群聊", API.Chat.groupList, GroupListBean.class, GroupListDataView.class);
        // The joined list is treated as one page, so no further pages are requested.
        adapter.singlePage();
        adapter.next();
    }
}
