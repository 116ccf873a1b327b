package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/** The logged-in user, kept in SharedPreferences; userId 0 means nobody is logged in. */
public class UserPreference {
    public int userId;
    public String name;
    public String head;
    public boolean isManage;
    /** Whether the user page being shown is the logged-in user's own. */
    public boolean isSelf;
    final SharedPreferences sp;

    public UserPreference(Context context) {
        sp = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        // Missing keys give userId 0, so a fresh install reads as logged out.
        userId = sp.getInt("userId", 0);
        name = sp.getString("name", null);
        head = sp.getString("head", null);
        isManage = sp.getBoolean("isManage", false);
    }

    public int getUserId() { return userId; }
    public String getName() { return name; }
    public String getHead() { return head; }
    /**
     * Changes memory only; commit must follow for the value to be saved.
     */
    public void setHead(String head) { this.head = head; }

    public void commit() {
        // isSelf is not saved. apply writes in the background, while the fields already hold the
        // new values.
        sp.edit().putInt("userId", userId).putString("name", name).putString("head", head)
                .putBoolean("isManage", isManage).apply();
    }
}
