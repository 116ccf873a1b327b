package net.duohuo.magappx.common.model;

/** A red packet offered after a share: its title and the link that opens it. */
public class RedPacketItem {
    /**
     * Both fields stay null until set.
     */
    String title, link;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
