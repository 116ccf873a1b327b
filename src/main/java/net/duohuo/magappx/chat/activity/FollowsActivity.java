package net.duohuo.magappx.chat.activity;

/** The users a user follows: the fan list's page with action_name "follow". */
public class FollowsActivity extends FansActivity {}
