package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.main.indextab.TabFragment;

/** The "topicrecommendlist" tab: the recommended topics of its circleId's circle, a RecommendTopicListDataView each. */
public class RecommendTopicListFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new DataPageAdapter(getActivity(), API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
        adapter.param("circle_id", getArguments().getString("circleId"));
        return ShowListFragment.list(getActivity(), adapter);
    }
}
