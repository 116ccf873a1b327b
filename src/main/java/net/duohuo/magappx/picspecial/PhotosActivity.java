/*
 * An activity that adds nothing to what MagBaseActivity already does.
 */
package net.duohuo.magappx.picspecial;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class PhotosActivity extends MagBaseActivity {}
