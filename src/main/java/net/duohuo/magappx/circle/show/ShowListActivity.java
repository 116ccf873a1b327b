package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.main.FragmentPageActivity;

/** The "showList" page: a circle's posts (ShowListFragment for its circleId). */
public class ShowListActivity extends FragmentPageActivity {
    /**
     * The page is ShowListFragment itself; ShowFragment is an empty subclass of it.
     */
    @Override
    protected Class<? extends Fragment> page() {
        return ShowListFragment.class;
    }
}
