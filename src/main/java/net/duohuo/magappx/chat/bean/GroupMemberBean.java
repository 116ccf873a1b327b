/*
 * Adds to FansData a member's medal image, level, master and manager flags, a VIP flag with name
 * colour, and a list of group icon strings. The accessors are named unevenly (is_master,
 * is_manager, getIsVip, getMemberGroupIco), so code reading these rows must call those exact
 * names.
 */
package net.duohuo.magappx.chat.bean;

import java.util.List;

/** A group member row of ChatGroups/pageChatGroupUserv2. */
public class GroupMemberBean extends FansData {
    private String medalPicUrl;
    private String level;
    /**
     * isMaster and isManager are separate flags, and both default to false.
     */
    private boolean isMaster;
    private boolean isManager;
    private boolean isVip;
    private String vipNameColor;
    /**
     * Stays null when never set.
     */
    private List<String> memberGroupIco;

    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public boolean is_master() { return isMaster; }
    public void setIs_master(boolean isMaster) { this.isMaster = isMaster; }
    public boolean is_manager() { return isManager; }
    public void setIs_manager(boolean isManager) { this.isManager = isManager; }
    public boolean getIsVip() { return isVip; }
    public void setIsVip(boolean isVip) { this.isVip = isVip; }
    public String getVipNameColor() { return vipNameColor; }
    public void setVipNameColor(String vipNameColor) { this.vipNameColor = vipNameColor; }
    public List<String> getMemberGroupIco() { return memberGroupIco; }
    public void setMemberGroupIco(List<String> memberGroupIco) { this.memberGroupIco = memberGroupIco; }
}
