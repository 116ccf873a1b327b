/*
 * Declares an activity that takes all of its behavior from MagBaseActivity.
 */
package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoPlayActivity extends MagBaseActivity {}
