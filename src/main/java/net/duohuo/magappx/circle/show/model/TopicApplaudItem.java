/*
 * Models a topic waterfall row as a list of FlowItemBean posts. Each post has an author, counts,
 * an applaud state, an optional video url and thumbnail pictures that reuse
 * ShowInterestedItem.PicItem. Every member is a plain getter or setter, and flowItem has no
 * default, so it stays null until it is set.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/** One row of a topic's waterfall: up to two posts side by side. */
public class TopicApplaudItem {
    List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() { return flowItem; }
    public void setFlowItem(List<FlowItemBean> flowItem) { this.flowItem = flowItem; }

    /** One post of the row. */
    public static class FlowItemBean {
        /**
         * videoUrl is the only video marker here, unlike the boolean video flag in
         * ShowInterestedItem.
         */
        String id, content, videoUrl;
        int picsCount, applaudCount;
        /**
         * The field isApplaud produces the getter isIsApplaud, the same doubled prefix as
         * isIs_applaud in ShowItem.
         */
        boolean isApplaud;
        User user;
        /**
         * picsArr holds thumbnail url items, and picsCount is set separately rather than derived
         * from the list.
         */
        List<ShowInterestedItem.PicItem> picsArr;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
        public int getPicsCount() { return picsCount; }
        public void setPicsCount(int picsCount) { this.picsCount = picsCount; }
        public int getApplaudCount() { return applaudCount; }
        public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
        public boolean isIsApplaud() { return isApplaud; }
        public void setIsApplaud(boolean isApplaud) { this.isApplaud = isApplaud; }
        public User getUser() { return user; }
        public void setUser(User user) { this.user = user; }
        public List<ShowInterestedItem.PicItem> getPicsArr() { return picsArr; }
        public void setPicsArr(List<ShowInterestedItem.PicItem> picsArr) { this.picsArr = picsArr; }
    }
}
