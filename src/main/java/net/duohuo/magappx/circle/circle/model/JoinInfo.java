package net.duohuo.magappx.circle.circle.model;

/** What a join button shows: whether the user is in the circle, its id, and 1 for forum wording. */
public class JoinInfo {
    public boolean isJoined;
    public String circle_id;
    public int type;

    /**
     * type 1 selects forum wording; other values get circle wording.
     */
    public JoinInfo(boolean isJoined, String circle_id, int type) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
        this.type = type;
    }
}
