/*
 * Maps each pager position to the fragment at that index of a caller-supplied list, and uses the
 * list size as the page count.
 */
package net.duohuo.magappx.main.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages over a fixed list of fragments. */
public class UserFragmentAdapter extends FragmentPagerAdapter {
    final List<Fragment> fragments;

    public UserFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Kept by reference, not copied; a null list fails at the first getCount.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
