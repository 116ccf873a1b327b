/*
 * Plain holder of eight strings and one int behind getters and setters that do no checks or
 * conversion. Each value reads back exactly as it was last set, and unset strings stay null.
 */
package net.duohuo.magappx.circle.business.model;

/** A merchant's business card. */
public class MerchantUserBean {
    String merchantUserId, cardPic, merchantName, groupIcon, des, phone, merchantHead, shopAddress;
    /**
     * An int rather than a boolean, and its getter returns the raw number, so callers decide which
     * values count as open.
     */
    int openBusinessHomePage;

    public String getMerchantUserId() { return merchantUserId; }
    public void setMerchantUserId(String merchantUserId) { this.merchantUserId = merchantUserId; }
    public String getCardPic() { return cardPic; }
    public void setCardPic(String cardPic) { this.cardPic = cardPic; }
    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
    public String getGroupIcon() { return groupIcon; }
    public void setGroupIcon(String groupIcon) { this.groupIcon = groupIcon; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getMerchantHead() { return merchantHead; }
    public void setMerchantHead(String merchantHead) { this.merchantHead = merchantHead; }
    public String getShopAddress() { return shopAddress; }
    public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }
    public int getOpenBusinessHomePage() { return openBusinessHomePage; }
    public void setOpenBusinessHomePage(int openBusinessHomePage) { this.openBusinessHomePage = openBusinessHomePage; }
}
