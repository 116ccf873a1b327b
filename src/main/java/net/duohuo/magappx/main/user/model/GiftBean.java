/*
 * Carries a list of gifts, a list of users and two links. The accessors use underscore names such
 * as getRank_link, while the fields are camel case.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/** The gifts a user received, the top fans and their list links. */
public class GiftBean {
    /**
     * The lists and links have no defaults and stay null until set.
     */
    List<Gift> giftList;
    List<User> rankList;
    String rankLink, giftLink;

    public List<Gift> getGiftList() { return giftList; }
    public void setGiftList(List<Gift> giftList) { this.giftList = giftList; }
    public List<User> getRankList() { return rankList; }
    public void setRankList(List<User> rankList) { this.rankList = rankList; }
    public String getRank_link() { return rankLink; }
    public void setRank_link(String rankLink) { this.rankLink = rankLink; }
    public String getGift_link() { return giftLink; }
    public void setGift_link(String giftLink) { this.giftLink = giftLink; }

    /**
     * One gift: a picture URL and a count kept in countGiftUser, which is 0 until set.
     */
    public static class Gift {
        String picUrl;
        int countGiftUser;

        public String getPic_url() { return picUrl; }
        public void setPic_url(String picUrl) { this.picUrl = picUrl; }
        public int getCount_gift_user() { return countGiftUser; }
        public void setCount_gift_user(int countGiftUser) { this.countGiftUser = countGiftUser; }
    }
}
