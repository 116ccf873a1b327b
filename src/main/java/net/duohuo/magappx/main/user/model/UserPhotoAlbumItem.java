package net.duohuo.magappx.main.user.model;

import java.io.Serializable;
import java.util.List;

/** A user's photo album. */
public class UserPhotoAlbumItem {
    /**
     * No default list is set, so items is null when absent.
     */
    public List<ItemsBean> items;

    /**
     * Serializable because FriendIndexActivity passes an ArrayList of these as an Intent extra.
     */
    public static class ItemsBean implements Serializable {
        public String content;
        public String pic;
        /** Set for a video; pic is then its cover. */
        public String video;

        public String getContent() { return content; }
        public String getPic() { return pic; }
        public String getVideo() { return video; }
    }
}
