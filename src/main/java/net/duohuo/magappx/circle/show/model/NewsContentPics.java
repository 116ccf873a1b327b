package net.duohuo.magappx.circle.show.model;

/** A preview picture of a topic; video_url is set when the post is a video. */
public class NewsContentPics {
    /**
     * Both fields stay null until set.
     */
    String pic, video_url;

    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getVideo_url() { return video_url; }
    public void setVideo_url(String video_url) { this.video_url = video_url; }
}
