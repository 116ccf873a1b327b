package net.duohuo.magappx.video.model;

/** A recommended album of the video home. */
public class RecommendAlbumBean {
    /**
     * Filled from the recommendAlbum array of the home answer, on page 1 only.
     */
    public String albumId;
    public String title;
    public String picUrl;

    public String getAlbumId() { return albumId; }
    public String getTitle() { return title; }
    public String getPicUrl() { return picUrl; }
}
