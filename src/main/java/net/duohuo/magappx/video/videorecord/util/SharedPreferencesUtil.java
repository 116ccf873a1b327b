/*
 * Wraps one private preferences file, chat_setting, with typed getters and setters. Per-item
 * entries join a prefix to an id, so receive_, group_name_ and top_ keys for different ids never
 * collide. Every write uses apply(), which updates the in-memory values at once and saves them to
 * disk in the background.
 */
package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Small chat settings kept on the device: the chat notify switch, opened red packets, group names, chats set on top. */
public class SharedPreferencesUtil {
    final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences("chat_setting", Context.MODE_PRIVATE);
    }

    public boolean getChatNotify() {
        // Defaults to true, so notifications stay on until setChatNotify(false) has been stored.
        return sp.getBoolean("chat_notify", true);
    }

    public void setChatNotify(boolean notify) {
        sp.edit().putBoolean("chat_notify", notify).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        sp.edit().putBoolean("receive_" + msgId, received).apply();
    }

    public void setGroupName(String groupId, String name) {
        sp.edit().putString("group_name_" + groupId, name).apply();
    }

    public String getGroupName(String groupId) {
        // Returns null when no name has been stored for that group.
        return sp.getString("group_name_" + groupId, null);
    }

    public boolean isChatTop(String chatId) {
        // False until setChatTop stores true for that chat id.
        return sp.getBoolean("top_" + chatId, false);
    }

    public void setChatTop(String chatId, boolean top) {
        sp.edit().putBoolean("top_" + chatId, top).apply();
    }
}
