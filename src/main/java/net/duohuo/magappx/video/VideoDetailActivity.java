package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoDetailActivity extends MagBaseActivity {}
