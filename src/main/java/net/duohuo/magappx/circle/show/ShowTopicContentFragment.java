package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/** The "topicContentList" tab: the posts of its topicId's topic, two a row (TopicApplaudDataView). */
public class ShowTopicContentFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new DataPageAdapter(getActivity(), API.Show.contentTopicApplaud, TopicApplaudItem.class, TopicApplaudDataView.class);
        adapter.param("topic_id", getArguments().getString("topicId"));
        return ShowListFragment.list(getActivity(), adapter);
    }
}
