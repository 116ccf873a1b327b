/*
 * Holds a post's detail data as plain fields with getters and setters, plus two builders of
 * derived text. getContentSpannable runs the content through TextFaceUtil.parseFaceLink.
 * getApplaudSpannable builds the applauders' line with one clickable span per name. The nested
 * ShareData and Goods types carry the share payload and attached goods, and ShowItem also uses
 * Goods for mall_goods.
 */
package net.duohuo.magappx.circle.show.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextClickableSpan;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.core.ioc.Ioc;

import java.util.List;

/** One post as a detail page shows it. */
public class ShowDetail {
    User user;
    CircleItem circle;
    String content;
    List<Pic> pics;
    String videoUrl;
    String location;
    /**
     * lat and lng are kept as strings, and nothing in this class converts them to numbers.
     */
    String lat;
    String lng;
    int applaudCount;
    int commentCount;
    /**
     * isApplaud and isFans are public and have getters but no setters, so callers write these
     * fields directly.
     */
    public boolean isApplaud;
    public boolean isFans;
    String createTimeStr;
    List<User> applauds;
    boolean openShare;
    /**
     * red_packet stays a raw fastjson JSONObject, and no typed model in this class reads its keys.
     */
    JSONObject red_packet;
    ShareData sharedata;
    String title;
    int clickCount;
    Goods goods;
    /**
     * goods and mallGoods share the Goods type but are independent fields, and either may be null.
     */
    Goods mallGoods;
    List<String> labels;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getClickCount() { return clickCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public Goods getGoods() { return goods; }
    public void setGoods(Goods goods) { this.goods = goods; }
    public Goods getMallGoods() { return mallGoods; }
    public void setMallGoods(Goods mallGoods) { this.mallGoods = mallGoods; }
    public List<String> getLabels() { return labels; }
    public void setLabels(List<String> labels) { this.labels = labels; }

    public boolean isOpenShare() { return openShare; }
    public void setOpenShare(boolean openShare) { this.openShare = openShare; }
    public JSONObject getRed_packet() { return red_packet; }
    public void setRed_packet(JSONObject red_packet) { this.red_packet = red_packet; }
    public ShareData getSharedata() { return sharedata; }
    public void setSharedata(ShareData sharedata) { this.sharedata = sharedata; }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A null content yields "" instead of being passed to the parser, so callers can set the
     * result straight on a TextView.
     */
    public CharSequence getContentSpannable() {
        return content == null ? "" : TextFaceUtil.parseFaceLink(content);
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public boolean isFans() {
        return isFans;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setApplauds(List<User> applauds) {
        this.applauds = applauds;
    }

    /** "N人鼓掌: " and the applauders' names, each opening that user's home page. */
    public CharSequence getApplaudSpannable() {
        // The count prefix is written even when applauds is null, so applaudCount 3 with no list
        // gives just "3人鼓掌: ".
        SpannableStringBuilder sb = new SpannableStringBuilder(applaudCount + "人鼓掌: ");
        if (applauds == null) return sb;
        // For example, with Ann and Bo the prefix comes first, then Ann's span covers only her
        // name, then ", " is appended without a span, then Bo's span covers his name.
        for (int i = 0; i < applauds.size(); i++) {
            User u = applauds.get(i);
            if (i > 0) sb.append(", ");
            // start is taken after the separator, so the clickable range excludes the comma and
            // space.
            int start = sb.length();
            // A null name appends nothing and leaves a zero-length span that still carries the
            // user id.
            sb.append(u.getName() == null ? "" : u.getName());
            // The link is a userHome url built from UrlScheme.appcode and the user id, using the
            // application context from Ioc. EXCLUSIVE_EXCLUSIVE keeps text appended right after a
            // name, such as the next separator, out of that link.
            sb.setSpan(new TextClickableSpan(Ioc.getApplicationContext(), UrlScheme.appcode + "://userHome?userId=" + u.getId()),
                    start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /** What a share of the post sends: title, description, picture and link. */
    public static class ShareData {
        /**
         * Text and urls for one share; all four are strings and any may be null.
         */
        String title, des, picurl, linkurl;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getPicurl() { return picurl; }
        public void setPicurl(String picurl) { this.picurl = picurl; }
        public String getLinkurl() { return linkurl; }
        public void setLinkurl(String linkurl) { this.linkurl = linkurl; }
    }

    /** A goods item attached to the post. */
    public static class Goods {
        /**
         * price is a string and is shown as given, with no number formatting; likeNum is the only
         * numeric field.
         */
        String title, pic, price, desHint, link;
        int likeNum;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getDesHint() { return desHint; }
        public void setDesHint(String desHint) { this.desHint = desHint; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public int getLikeNum() { return likeNum; }
        public void setLikeNum(int likeNum) { this.likeNum = likeNum; }
    }
}
