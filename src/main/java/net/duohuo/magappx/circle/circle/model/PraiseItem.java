/*
 * Pairs a userId string with a User object; they are set separately, so nothing keeps them
 * matching.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;

/** One member who praised a post. */
public class PraiseItem {
    String userId;
    User user;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
