/*
 * Lists a forum's members from API.Forum.forumMember, one ForumMemeberDataView per
 * ForumMemberItem, using the circle_id and fid extras.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;

/** The members of a forum (fid) of a circle (circle_id). */
public class ThreadMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The trailing arguments are request parameters as name, value pairs; next() fetches the
        // first page.
        list("版块成员", API.Forum.forumMember, ForumMemberItem.class, ForumMemeberDataView.class, "circle_id", circle_id, "fid", fid).next();
    }
}
