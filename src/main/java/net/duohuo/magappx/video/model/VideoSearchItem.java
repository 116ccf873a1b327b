/*
 * Holds one search hit: its thumbnail cover URL, title, source, an int duration and the link to
 * open, each with a getter.
 */
package net.duohuo.magappx.video.model;

/** One row of the video search answer. */
public class VideoSearchItem {
    public String coverPicTburl;
    public String title;
    public String source;
    public int duration;
    public String link;

    public String getCoverPicTburl() { return coverPicTburl; }
    public String getTitle() { return title; }
    public String getSource() { return source; }
    public int getDuration() { return duration; }
    public String getLink() { return link; }
}
