/*
 * Lays out one child per adapter row in a vertical LinearLayout, rebuilding every child from the
 * adapter when it is set and each time the adapter signals a data change through the shared
 * observer.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A vertical LinearLayout that shows every row of a ListAdapter (for lists inside a scrolling page). */
public class LinearListView extends LinearLayout {
    ListAdapter adapter;
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        // Only one adapter is observed at a time, and dropping the old registration stops that
        // adapter's changes from refilling this view.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    void fill() {
        removeAllViews();
        // There is no recycling: each row is built fresh with a null convertView, so the cost
        // grows with the count.
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(i, null, this));
    }
}
