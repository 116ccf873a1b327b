/*
 * Declares an activity that adds nothing to MagBaseActivity's behaviour.
 */
package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class RankListActivtiy extends MagBaseActivity {}
