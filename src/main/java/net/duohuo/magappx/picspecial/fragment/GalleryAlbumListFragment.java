/*
 * A tab fragment that adds nothing to what TabFragment already provides.
 */
package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class GalleryAlbumListFragment extends TabFragment {}
