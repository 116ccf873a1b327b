/*
 * Bean holding a user's id, name, images and badge fields, with plain getters and setters;
 * HeadDataView reads id, head and certPicUrl from it.
 */
package net.duohuo.magappx.common.dataview.model;

/** A post's or member's author as the rows show it: id, name, head picture, badges. */
public class User {
    /**
     * The id HeadDataView passes to the user home page on tap; it is 0 until set.
     */
    int id;
    String name;
    String head;
    /**
     * A null or empty value makes HeadDataView hide the badge.
     */
    String certPicUrl;
    /**
     * sex is an int while isVip and level are strings; the bean stores them as given and decides
     * nothing from them.
     */
    int sex;
    String isVip;
    String memberGroupIco;
    String level;
    String medalPicUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(String memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }
}
