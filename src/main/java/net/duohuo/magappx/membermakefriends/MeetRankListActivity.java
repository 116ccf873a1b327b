/*
 * Shows the make-friends ranking by giving the base activity's list builder the makeFriendList
 * endpoint, a title and a row view type, on the list_activity layout.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;

/** The "meetRank" page: the make-friends list, one MeetRankListViewHolder a user. */
public class MeetRankListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Rows use the same view holder as the like lists, so likes toggle the same way here.
        list("交友榜", API.MemberMakeFriends.makeFriendList, JSONObject.class, MeetRankListViewHolder.class).next();
    }
}
