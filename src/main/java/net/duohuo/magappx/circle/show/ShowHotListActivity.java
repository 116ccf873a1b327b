/*
 * An activity that adds no fields or methods to MagBaseActivity.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShowHotListActivity extends MagBaseActivity {}
