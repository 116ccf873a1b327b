package net.duohuo.magappx.chat.bean;

/** A contact of the contact index; the first of each section (customer service, friends) carries the section's flag. */
public class ConcernedUsers extends FansData {
    /**
     * This is true only on the first contact of the customer service section; userTop does the
     * same for friends.
     */
    private boolean officialTop;
    private boolean userTop;

    public boolean isOfficialTop() { return officialTop; }
    public void setOfficialTop(boolean officialTop) { this.officialTop = officialTop; }
    public boolean isUserTop() { return userTop; }
    public void setUserTop(boolean userTop) { this.userTop = userTop; }
}
