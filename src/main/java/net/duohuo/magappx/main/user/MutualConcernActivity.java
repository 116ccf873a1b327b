/*
 * Activity with no members; all behavior comes from MagBaseActivity.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class MutualConcernActivity extends MagBaseActivity {}
