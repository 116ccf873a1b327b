// Stand-in for LRecyclerView's LRecyclerViewAdapter: wraps a RecyclerView.Adapter, showing the
// refresh header, the added header views, the inner items, the added footer views and the
// load-more footer in that order.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_LOAD_MORE = 10001;
    private static final int TYPE_HEADER = 10002;
    private static final int TYPE_FOOTER = 20002;
    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    View refreshHeader;
    View loadMoreFooter;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + innerStart(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + innerStart(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + innerStart(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + innerStart(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    private int innerStart() {
        return (refreshHeader == null ? 0 : 1) + headers.size();
    }

    private boolean isInner(int position) {
        int p = position - innerStart();
        return p >= 0 && p < inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerStart() + inner.getItemCount() + footers.size() + (loadMoreFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) return TYPE_REFRESH_HEADER;
        int start = innerStart();
        if (position < start) return TYPE_HEADER + position - (start - headers.size());
        int p = position - start;
        if (p < inner.getItemCount()) return inner.getItemViewType(p);
        p -= inner.getItemCount();
        return p < footers.size() ? TYPE_FOOTER + p : TYPE_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_REFRESH_HEADER) view = refreshHeader;
        else if (viewType == TYPE_LOAD_MORE) view = loadMoreFooter;
        else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) view = footers.get(viewType - TYPE_FOOTER);
        else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) view = headers.get(viewType - TYPE_HEADER);
        if (view == null) return inner.onCreateViewHolder(parent, viewType);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isInner(position)) inner.onBindViewHolder(holder, position - innerStart());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (isInner(position)) inner.onBindViewHolder(holder, position - innerStart(), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This stub only forwards to the inner adapter, unlike LRecyclerViewAdapter, which also
        // makes the refresh header, header views and footers span the full row of a
        // GridLayoutManager.
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (isInner(position)) {
            inner.onViewAttachedToWindow(holder);
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() < TYPE_REFRESH_HEADER) inner.onViewRecycled(holder);
    }
}
