package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;

/** The "topicContentList" tab: the posts of its topicId's topic, two a row (TopicApplaudDataView). */
public class ShowTopicContentFragment extends ShowRowsFragment {
    public ShowTopicContentFragment() {
        // The "topicId" argument is sent as "topic_id".
        super(API.Show.contentTopicApplaud, TopicApplaudItem.class, TopicApplaudDataView.class, "topicId", "topic_id");
    }
}
