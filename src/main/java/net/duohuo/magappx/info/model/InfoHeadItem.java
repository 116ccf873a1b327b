package net.duohuo.magappx.info.model;

/** A top item shown above an info list: picture, title and the link it opens. */
public class InfoHeadItem {
    private String title;
    private String pic;
    /**
     * A header tap hands this to UrlScheme.toUrl as is, even when null.
     */
    private String link;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
