package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The "meetLike" page: the users who like me; tabType 1 lists those I like, 2 the mutual likes. */
public class MeetLikeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tab = getIntent().getStringExtra("tabType");
        if ("1".equals(tab)) {
            MeetRankListActivity.showList(this, "我喜欢的", API.MemberMakeFriends.listMyLike);
        } else if ("2".equals(tab)) {
            MeetRankListActivity.showList(this, "相互喜欢", API.MemberMakeFriends.listMatching);
        } else {
            MeetRankListActivity.showList(this, "谁喜欢我", API.MemberMakeFriends.listLikeMe);
        }
    }
}
