package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/** The fragment base of the index tabs and of the pages UrlSchemeProxy's fragment map names. */
public class TabFragment extends Fragment {

    /** Called when the user taps the tab that is already showing. */
    public void refresh() {
    }

    /** The list adapter of a tab that pages a list, else null. */
    public MagRecycleAdapter getRecycleAdapter() {
        // IndexTabActivity creates a plain TabFragment for a page it can't map, so both defaults
        // must stay harmless.
        return null;
    }
}
