/*
 * An activity with no code of its own; everything it does comes from the shared base activity.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShareContentActivity extends MagBaseActivity {}
