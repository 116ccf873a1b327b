package net.duohuo.magappx.common.dataview.model;

/** One picture of a post or an ad: its urls and, for a video, the thumbnail. */
public class Pic {
    public String url;
    /**
     * May be null, in which case PicBoxDataView loads url instead.
     */
    public String urlSmall;
    public String videoThumbnail;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUrlSmall() { return urlSmall; }
    public void setUrlSmall(String urlSmall) { this.urlSmall = urlSmall; }
    public void setVideoThumbnail(String videoThumbnail) { this.videoThumbnail = videoThumbnail; }
}
