/*
 * Plain holder for one collect entry, filled through its setters and read field by field by
 * SharePopWindow.collect, which posts key, title, pic, link, cat_name and user_id.
 */
package net.duohuo.magappx.common.comp.share;

/** What the share sheet's "collect" entry saves. */
public class Collect {
    public String key;
    public String title;
    public String pic;
    public String link;
    public String userId;
    public String catName;
    /**
     * value has a setter, but it is not among the fields that collect posts.
     */
    public String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
