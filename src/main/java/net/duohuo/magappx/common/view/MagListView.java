package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/** The app's list: pulled down it refreshes; with setAutoLoad the last row asks for the next page. */
public class MagListView extends ListView implements AbsListView.OnScrollListener {
    DataPageAdapter dataAdapter;
    OnScrollListener scrollListener;
    boolean autoLoad;
    /**
     * autoLoadWanted remembers setAutoLoad, so a refresh can turn loading back on after an empty
     * page stopped it.
     */
    boolean autoLoadWanted;
    boolean pullEnabled = true;
    float downY = -1;

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is its own scroll listener. A caller's listener is kept in scrollListener and
        // called from here.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Paging and refresh need a DataPageAdapter. With any other adapter, autoRefresh and auto
        // loading do nothing.
        dataAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void addHeader(View header) {
        addHeaderView(header);
    }

    public void setAutoLoad() {
        autoLoad = true;
        autoLoadWanted = true;
    }

    public void autoRefresh() {
        if (dataAdapter == null) return;
        setSelection(0);
        autoLoad = autoLoadWanted;
        dataAdapter.refresh();
    }

    /** A refresh's end, with the result the caller reports; the list holds no refresh state, so it shows nothing. */
    public void onTopBack(boolean success, String msg) {
    }

    /** Ends loading a page that brought count rows; none stops further auto loading. */
    public void onUpdateBottom(int count) {
        if (count == 0) autoLoad = false;
    }

    /** No pull to refresh and no loading at the bottom. */
    public void hideTopBottom() {
        pullEnabled = false;
        autoLoad = false;
        autoLoadWanted = false;
    }

    /** A pull starts where the list first sees it, even on a row that takes the finger-down itself. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // downY stays -1 unless the finger went down with the list at its top. Only then can
        // lifting the finger refresh.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = isAtTop() ? ev.getY() : -1;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // A pull counts when the finger is lifted more than 80 dp below where it went
                // down, with the list still at its top.
                if (pullEnabled && downY >= 0 && isAtTop()
                        && ev.getY() - downY > IUtil.dip2px(getContext(), 80)) {
                    autoRefresh();
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    boolean isAtTop() {
        // At top means item 0 is first and its top has not scrolled above the padding. An empty
        // list counts as at top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The next page is asked for only when scrolling stops with the last row in view.
        if (autoLoad && dataAdapter != null && scrollState == SCROLL_STATE_IDLE
                && getLastVisiblePosition() >= getCount() - 1) {
            dataAdapter.next();
        }
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (scrollListener != null) scrollListener.onScroll(view, first, visible, total);
    }
}
