package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShotVideoActivity extends MagBaseActivity {}
