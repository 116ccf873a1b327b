package net.duohuo.magappx.video.model;

/** One video of a video set; duration is shown as the server formats it. */
public class VideoListBean {
    public String cover_pic_url;
    public String title;
    /**
     * duration is text, unlike the int durations of the other video models, so it is shown as
     * sent.
     */
    public String duration;
    public String link;

    public String getCover_pic_url() { return cover_pic_url; }
    public String getTitle() { return title; }
    public String getDuration() { return duration; }
    public String getLink() { return link; }
}
