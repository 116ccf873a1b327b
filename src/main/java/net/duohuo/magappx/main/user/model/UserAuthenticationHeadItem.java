/*
 * A plain holder of a certification's id, name and icon, all strings that stay null until set.
 */
package net.duohuo.magappx.main.user.model;

/** The certification the user shows now (current_cert_info of myCert). */
public class UserAuthenticationHeadItem {
    String certId, name, icon;

    public String getCertId() { return certId; }
    public void setCertId(String certId) { this.certId = certId; }
    /**
     * UserAuthenticationHeadView treats a null or empty name as no certification.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
