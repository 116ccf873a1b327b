package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/** The "topicrecommendlist" tab: the recommended topics of its circleId's circle, a RecommendTopicListDataView each. */
public class RecommendTopicListFragment extends ShowRowsFragment {
    public RecommendTopicListFragment() {
        // Loads recommendTopicPage into IconName rows; "circleId" and "circle_id" are passed to
        // ShowRowsFragment as given.
        super(API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class, "circleId", "circle_id");
    }
}
