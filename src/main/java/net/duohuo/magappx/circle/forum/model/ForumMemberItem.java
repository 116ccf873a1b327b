/*
 * Holds one forum member as plain fields with getters and setters. ThreadMemberActivity's list
 * uses it as its item class.
 */
package net.duohuo.magappx.circle.forum.model;

/** One member of a forum: user id, name, head picture and sex. */
public class ForumMemberItem {
    String userId;
    String name;
    String head;
    /**
     * A numeric code; no value of it is interpreted here.
     */
    int sex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
