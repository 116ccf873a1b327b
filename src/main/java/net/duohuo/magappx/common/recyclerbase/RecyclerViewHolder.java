/*
 * Caches a row's child views by id so that repeated binds skip findViewById; convert code reaches
 * the row through getView, setText and getConvertView.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** A row of a RecyclerCommonAdapter; looks its views up by id once. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View v = views.get(id);
        // A missing id caches null, so it is searched again on each later call.
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }

    /**
     * The view must be a TextView or the cast throws; returning this lets calls chain.
     */
    public RecyclerViewHolder setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public View getConvertView() {
        return itemView;
    }
}
