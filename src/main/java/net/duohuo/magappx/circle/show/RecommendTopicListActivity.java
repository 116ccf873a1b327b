/*
 * Hosts RecommendTopicListFragment inside a FragmentPageActivity, giving the fragment class
 * through page() and a fixed Chinese title through title().
 */
package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.main.FragmentPageActivity;

/** The "topicrecommendlist" page: RecommendTopicListFragment for its circleId. */
public class RecommendTopicListActivity extends FragmentPageActivity {
    @Override
    protected Class<? extends Fragment> page() {
        return RecommendTopicListFragment.class;
    }

    @Override
    protected String title() {
        return "推荐话题";
    }
}
