/*
 * Holds one album's id, thumbnail cover URL, title and description, each with a plain getter.
 */
package net.duohuo.magappx.video.model;

/** One album of the all-albums list. */
public class AllVideoAlbumItem {
    public int albumId;
    public String coverPicTburl;
    public String title;
    public String desc;

    public int getAlbumId() { return albumId; }
    public String getCoverPicTburl() { return coverPicTburl; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
}
