package net.duohuo.magappx.common.dataview.model;

/** A user offered in the @ picker; two entries are the same user when their ids match. */
public class AtFansData {
    private long userId;
    private String name;
    private String head;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }

    @Override
    public boolean equals(Object o) {
        // Name and head play no part, so two entries with the same id are equal whatever else they
        // hold.
        return o instanceof AtFansData && ((AtFansData) o).userId == userId;
    }

    /**
     * Truncates the id to int. Equal ids still hash alike, though 1 and 4294967297 both hash to 1.
     */
    @Override
    public int hashCode() { return (int) userId; }
}
