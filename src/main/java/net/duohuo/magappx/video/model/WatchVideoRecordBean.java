package net.duohuo.magappx.video.model;

/** A watched video, kept in DhDB for the watch history. */
public class WatchVideoRecordBean {
    /**
     * Holds the contentId. saveRecord replaces by it, keeping one row per video.
     */
    public String videoId;
    public String picUrl;
    public String title;
    public String desc;
    public int videoTime;
    public String link;
    /**
     * Epoch milliseconds; the history sorts on it, latest first.
     */
    public long watchTime;

    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public int getVideoTime() { return videoTime; }
}
