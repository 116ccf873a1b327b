/*
 * A MagListView whose auto-refresh hook only forwards to an OnRefreshListener, and which can close
 * any swiped-open row.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/** A list of SwipeMenuLayout rows that refreshes when pulled down. */
public class ListSlideView extends MagListView {
    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener onRefreshListener;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    @Override
    public void autoRefresh() {
        // Nothing happens without a listener, and the overridden method does not call the parent
        // version.
        if (onRefreshListener == null) return;
        onRefreshListener.onRefresh();
    }

    /** Closes every slid-open row. */
    public void slideBack() {
        // Only the child views on screen are visited, so rows that have scrolled out are not
        // closed here.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout) ((SwipeMenuLayout) child).quickClose();
        }
    }
}
