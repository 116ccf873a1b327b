/*
 * Hosts ForumStyleListFragment as a FragmentPageActivity page. page() supplies the fragment class
 * and title() supplies a fixed Chinese title.
 */
package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.main.FragmentPageActivity;

/** The forumThreadList page: ForumStyleListFragment with the page's extras. */
public class ForumStyleListActivity extends FragmentPageActivity {
    @Override
    protected Class<? extends Fragment> page() {
        return ForumStyleListFragment.class;
    }

    @Override
    protected String title() {
        return "帖子列表";
    }
}
