/*
 * Activity with no members; all behavior comes from MagBaseActivity.
 */
package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class QQBindActivity extends MagBaseActivity {}
