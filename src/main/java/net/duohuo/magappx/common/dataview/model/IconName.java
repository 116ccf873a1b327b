/*
 * Bean for a topic or navigation icon entry; IconNavigatorScrollItem holds a list of these.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.NewsContentPics;

/** A topic row: icon, name, text, link, and for recommended topics its counts and preview pictures. */
public class IconName {
    /**
     * All text fields, is_open_activity included, are strings stored as given; nothing here
     * interprets them.
     */
    String name, iconPath, des, info, link, is_open_activity;
    /**
     * Both counts are ints and read 0 when never set.
     */
    int participation_count, post_pic_count;
    /**
     * createTopic has a setter but no getter, so only code that reads the field directly can see
     * its value.
     */
    boolean createTopic;
    /**
     * Preview pictures as NewsContentPics; the list is null until setNew_content_pics is called,
     * and the bean never creates one itself.
     */
    List<NewsContentPics> new_content_pics;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconPath() { return iconPath; }
    public void setIconPath(String iconPath) { this.iconPath = iconPath; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getIs_open_activity() { return is_open_activity; }
    public void setIs_open_activity(String is_open_activity) { this.is_open_activity = is_open_activity; }
    public int getParticipation_count() { return participation_count; }
    public void setParticipation_count(int participation_count) { this.participation_count = participation_count; }
    public int getPost_pic_count() { return post_pic_count; }
    public void setPost_pic_count(int post_pic_count) { this.post_pic_count = post_pic_count; }
    public void setCreateTopic(boolean createTopic) { this.createTopic = createTopic; }
    public List<NewsContentPics> getNew_content_pics() { return new_content_pics; }
    public void setNew_content_pics(List<NewsContentPics> new_content_pics) { this.new_content_pics = new_content_pics; }
}
