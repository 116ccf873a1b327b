package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.API;

/** The users a user follows ("followlist"): the fan list's page with the follow list. */
public class FollowsActivity extends FansActivity {
    @Override
    String name() {
        return "关注";
    }

    /**
     * Same extras and row view as the fan list; only the title and url differ.
     */
    @Override
    String url() {
        return API.Chat.followList;
    }
}
