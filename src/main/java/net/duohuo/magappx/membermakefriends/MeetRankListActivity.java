package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;

/** The "meetRank" page: the make-friends list, one MeetRankListViewHolder a user. */
public class MeetRankListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(this, "交友榜", API.MemberMakeFriends.makeFriendList);
    }

    /** The page's title over the users of url, one MeetRankListViewHolder a user. */
    static void showList(MagBaseActivity page, String title, String url) {
        page.setContentView(R.layout.list_activity);
        page.setTitle(title);
        MagListView listV = (MagListView) page.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(page, url, com.alibaba.fastjson.JSONObject.class, MeetRankListViewHolder.class);
        listV.setAdapter(adapter);
        listV.setAutoLoad();
        adapter.next();
    }
}
