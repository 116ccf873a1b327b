// Stand-in for the Magapp IM client's MagappChatAccount: how user ids are named on the IM server.
package net.duohuo.magapp.chat;

public class MagappChatAccount {
    public static final String user_prefix = "user";
}
