/*
 * Models the video detail response as public fields with getters. Info describes the current video
 * and AlbumInfo the album it belongs to. Each ListInfo in list is another video of that album.
 * albumName and albumLink sit at the top level beside albumInfo.
 */
package net.duohuo.magappx.video.model;

import java.util.List;

/** The video detail answer: the video, its album, and the album's other videos. */
public class VideoDetailItem {
    public Info info;
    public AlbumInfo albumInfo;
    public String albumName;
    public String albumLink;
    public List<ListInfo> list;

    public Info getInfo() { return info; }
    public AlbumInfo getAlbumInfo() { return albumInfo; }
    public String getAlbumName() { return albumName; }
    public String getAlbumLink() { return albumLink; }
    public List<ListInfo> getList() { return list; }

    public static class Info {
        public String title;
        public int playNum;
        public String source;
        /**
         * The duration is an int here, while VideoListBean carries a preformatted String, so
         * display code for the two types needs a conversion.
         */
        public int duration;
        public String desc;

        public String getTitle() { return title; }
        public int getPlayNum() { return playNum; }
        public String getSource() { return source; }
        public int getDuration() { return duration; }
        public String getDesc() { return desc; }
    }

    public static class AlbumInfo {
        public int albumId;
        public String title;
        public String coverPicTburl;
        public int videoNum;

        public int getAlbumId() { return albumId; }
        public String getTitle() { return title; }
        public String getCoverPicTburl() { return coverPicTburl; }
        public int getVideoNum() { return videoNum; }
    }

    /**
     * The video id here is a String while AlbumInfo.albumId is an int, so comparing across the two
     * needs a conversion.
     */
    public static class ListInfo {
        public String videoContentId;
        public String title;
        public String source;
        public String coverPicTburl;
        public int duration;

        public String getVideoContentId() { return videoContentId; }
        public String getTitle() { return title; }
        public String getSource() { return source; }
        public String getCoverPicTburl() { return coverPicTburl; }
        public int getDuration() { return duration; }
    }
}
