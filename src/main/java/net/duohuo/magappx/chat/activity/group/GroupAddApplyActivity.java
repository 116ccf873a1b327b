package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupAddApplyActivity extends MagBaseActivity {}
