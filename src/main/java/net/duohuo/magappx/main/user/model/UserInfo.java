/*
 * Holds the profile values the user page header needs: names, icons, head picture, score with its
 * coin name, group, signature, and fan and follow counts. Each field has a plain getter and setter
 * and no other logic, so a getter returns exactly what its setter stored.
 */
package net.duohuo.magappx.main.user.model;

/** The logged-in user's profile as the user page header shows it. */
public class UserInfo {
    /**
     * isVip and score are kept as strings, not as a flag and a number, so a caller tests or parses
     * them itself; unset fields stay null.
     */
    String name, isVip, memberGroupIco, groupIconSrc, medalPicUrl, head, certPicUrl, coinName, score, groupName, sign;
    /**
     * The counts are ints, so an unset count reads as 0 rather than null.
     */
    int fansCount, followCount;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIsVip() { return isVip; }
    public void setIsVip(String isVip) { this.isVip = isVip; }
    public String getMemberGroupIco() { return memberGroupIco; }
    public void setMemberGroupIco(String memberGroupIco) { this.memberGroupIco = memberGroupIco; }
    public String getGroupIconSrc() { return groupIconSrc; }
    public void setGroupIconSrc(String groupIconSrc) { this.groupIconSrc = groupIconSrc; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getCoinName() { return coinName; }
    public void setCoinName(String coinName) { this.coinName = coinName; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public int getFansCount() { return fansCount; }
    public void setFansCount(int fansCount) { this.fansCount = fansCount; }
    public int getFollowCount() { return followCount; }
    public void setFollowCount(int followCount) { this.followCount = followCount; }
}
