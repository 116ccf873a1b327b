/*
 * A fragment that adds no members to TabFragment; its behaviour is inherited.
 */
package net.duohuo.magappx.info;

import net.duohuo.magappx.main.indextab.TabFragment;

public class InfoListFragment extends TabFragment {}
