/*
 * An activity that adds no members to MagBaseActivity; its behaviour is inherited.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class AllFindActivity extends MagBaseActivity {}
