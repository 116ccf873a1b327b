/*
 * Picks one of three like lists from the "tabType" extra and gives it to the base activity's list
 * builder on the shared list_activity layout. Every list uses MeetRankListViewHolder rows.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;

/** The "meetLike" page: the users who like me; tabType 1 lists those I like, 2 the mutual likes. */
public class MeetLikeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The extra is compared as a string. A missing extra (null) or any value other than "1" or
        // "2" falls to the last branch.
        String tab = getIntent().getStringExtra("tabType");
        if ("1".equals(tab)) {
            list("我喜欢的", API.MemberMakeFriends.listMyLike, JSONObject.class, MeetRankListViewHolder.class).next();
        } else if ("2".equals(tab)) {
            list("相互喜欢", API.MemberMakeFriends.listMatching, JSONObject.class, MeetRankListViewHolder.class).next();
        } else {
            list("谁喜欢我", API.MemberMakeFriends.listLikeMe, JSONObject.class, MeetRankListViewHolder.class).next();
        }
    }
}
