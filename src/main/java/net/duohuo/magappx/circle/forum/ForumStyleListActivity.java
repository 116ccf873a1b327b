package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** The forumThreadList page: ForumStyleListFragment with the page's extras (fid, circleId) as its arguments. */
public class ForumStyleListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Fragment fragment = new ForumStyleListFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
