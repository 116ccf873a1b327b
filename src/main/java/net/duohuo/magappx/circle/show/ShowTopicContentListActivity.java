/*
 * Shows ShowTopicContentFragment under a fixed title.
 */
package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.main.FragmentPageActivity;

/** The "topicContentList" page: ShowTopicContentFragment for its topicId. */
public class ShowTopicContentListActivity extends FragmentPageActivity {
    @Override
    protected Class<? extends Fragment> page() {
        return ShowTopicContentFragment.class;
    }

    /**
     * The title is the same for every topic and does not depend on topicId.
     */
    @Override
    protected String title() {
        return "话题";
    }
}
