/*
 * A tab fragment with no members of its own beyond TabFragment.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class UserPhotoAlbumFragment extends TabFragment {}
