// Stand-in for LRecyclerView's IRefreshHeader: the pull-to-refresh header the list drives.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    /** Follows the finger; offSet is this move, sumOffSet the pull so far. */
    void onMove(float offSet, float sumOffSet);

    /** Finger lifted; true when the pull went far enough to refresh. */
    boolean onRelease();

    void onRefreshing();

    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();
}
