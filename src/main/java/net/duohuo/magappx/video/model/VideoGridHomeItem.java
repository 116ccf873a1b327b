package net.duohuo.magappx.video.model;

import java.util.List;

/** A video set of the video home: its title, link and first videos. */
public class VideoGridHomeItem {
    public String title;
    public String link;
    /**
     * Each set renders its own videos from list.
     */
    public List<VideoListBean> list;

    public String getTitle() { return title; }
    public String getLink() { return link; }
    public List<VideoListBean> getList() { return list; }
}
