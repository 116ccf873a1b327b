/*
 * Bean for one advert: its link, pictures or videos, display style, duration and show window.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/** An advert and the time window it is shown in (seconds). */
public class PicAd {
    public String link;
    public List<Pic> pics;
    public List<String> videos;
    /**
     * beginTime and endTime have no accessors here, so they are read and written only as public
     * fields.
     */
    public long beginTime;
    public long endTime;
    public int showStyle;
    public int duration;
    public String um_evnet;

    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public List<Pic> getPics() { return pics; }
    public void setPics(List<Pic> pics) { this.pics = pics; }
    public int getShowStyle() { return showStyle; }
    public void setShowStyle(int showStyle) { this.showStyle = showStyle; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    /**
     * True only when videos is non-null and holds at least one entry; pictures play no part in the
     * result.
     */
    public boolean isVideAd() { return videos != null && !videos.isEmpty(); }
}
