/*
 * A TabFragment subclass that declares no fields or methods.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowStaggeredVideoListFragment extends TabFragment {}
