/*
 * Adapts a list to a RecyclerView where every row inflates the same layout into a
 * RecyclerViewHolder, and a subclass fills each row in convert with the item at that position. The
 * list is held by reference; the adapter itself never copies or edits it.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** A RecyclerView adapter over a list, every row from one layout, filled by convert. */
public abstract class RecyclerCommonAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * Swaps the list only; the RecyclerView redraws after the caller reports a change, e.g. with
     * notifyDataSetChanged.
     */
    public void setmDatas(List<T> datas) {
        mDatas = datas;
    }

    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent's layout params apply, but the RecyclerView adds the
        // row itself.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads from it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
