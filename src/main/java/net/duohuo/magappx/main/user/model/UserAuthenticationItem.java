/*
 * Holds one certification the user has: its id, name, icon, description and the link it opens, as
 * string fields with plain getters and setters.
 */
package net.duohuo.magappx.main.user.model;

/** One certification the user holds. */
public class UserAuthenticationItem {
    /**
     * All five values are strings and stay null until set.
     */
    String certId, name, icon, des, link;

    public String getCertId() { return certId; }
    public void setCertId(String certId) { this.certId = certId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
