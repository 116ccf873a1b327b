package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

/** The fragment base of the index tabs and of the pages UrlSchemeProxy's fragment map names. */
public class TabFragment extends Fragment {

    /** Called when the user taps the tab that is already showing. */
    public void refresh() {
    }
}
