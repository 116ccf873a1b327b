package net.duohuo.magappx.circle;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;

/** Opens the posting page for a circle (show) or a forum (discuz), with the topic when one is given. */
public class PostHelper {
    Activity activity;
    String topicTitle;

    /**
     * topicTitle may be null when no topic applies.
     */
    public PostHelper(Activity activity, String topicTitle) {
        this.activity = activity;
        this.topicTitle = topicTitle;
    }

    /** topicId/activityId of -1 mean none; video opens the camera for a video first. */
    public void toShow(String circleId, String circleName, long topicId, long activityId, boolean video) {
        UrlSchemeProxy.ShowPost post = UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(circleName);
        // A null title leaves the topic unset on the posting page.
        if (topicTitle != null) post.topicTitle(topicTitle);
        if (video) post.addVideoFromCamera(1);
        post.go();
    }

    public void toDiscuzz(String fid, String circleId, String name, long topicId, long activityId, boolean video) {
        // The forum page gets fid, circleId and name only.
        UrlSchemeProxy.threadPost(activity).fid(fid).circleId(circleId).name(name).go();
    }
}
