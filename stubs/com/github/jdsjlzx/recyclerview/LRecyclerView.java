// Stand-in for LRecyclerView: a RecyclerView with pull-to-refresh through an IRefreshHeader and
// load-more at the end of the list through an ILoadMoreFooter, shown by its LRecyclerViewAdapter.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private IRefreshHeader refreshHeader;
    private ILoadMoreFooter loadMoreFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LRecyclerViewAdapter wrapAdapter;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private float lastY = -1;
    private float sumOffset;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        attachExtras();
        super.setAdapter(adapter);
    }

    private void attachExtras() {
        if (wrapAdapter == null) return;
        wrapAdapter.refreshHeader = pullRefreshEnabled && refreshHeader != null ? refreshHeader.getHeaderView() : null;
        wrapAdapter.loadMoreFooter = loadMoreFooter == null ? null : loadMoreFooter.getFootView();
        wrapAdapter.notifyDataSetChanged();
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
        attachExtras();
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer) {
        loadMoreFooter = footer;
        attachExtras();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        attachExtras();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the running refresh or load-more. */
    public void refreshComplete(int pageSize) {
        // The pageSize argument is ignored in this stub, unlike LRecyclerView, which keeps it to
        // judge whether a refresh returned less than a full page.
        if (refreshing) {
            refreshing = false;
            if (refreshHeader != null) refreshHeader.refreshComplete();
        } else if (loading) {
            loading = false;
            if (loadMoreFooter != null) loadMoreFooter.onComplete();
        }
    }

    public void setNoMore(boolean noMore) {
        loading = false;
        this.noMore = noMore;
        if (loadMoreFooter == null) return;
        if (noMore) loadMoreFooter.onNoMore();
        else loadMoreFooter.onComplete();
    }

    public void forceToRefresh() {
        if (refreshing || loading || !pullRefreshEnabled) return;
        scrollToPosition(0);
        startRefresh();
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        if (refreshHeader != null) refreshHeader.onRefreshing();
        if (loadMoreFooter != null) loadMoreFooter.onComplete();
        if (refreshListener != null) refreshListener.onRefresh();
    }

    private boolean headerAttached() {
        return refreshHeader != null && refreshHeader.getHeaderView().getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || refreshHeader == null || refreshing) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                sumOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) lastY = e.getRawY();
                float dy = (e.getRawY() - lastY) / 2;
                lastY = e.getRawY();
                sumOffset += dy;
                if (headerAttached() && (dy > 0 || refreshHeader.getVisibleHeight() > 0)) {
                    refreshHeader.onMove(dy, sumOffset);
                    if (refreshHeader.getVisibleHeight() > 0) return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (headerAttached() && refreshHeader.onRelease()) startRefresh();
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter adapter = getAdapter();
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || adapter == null || refreshing || loading || noMore) return;
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        if (last >= adapter.getItemCount() - 1 && adapter.getItemCount() > getChildCount()) {
            loading = true;
            if (loadMoreFooter != null) loadMoreFooter.onLoading();
            loadMoreListener.onLoadMore();
        }
    }
}
