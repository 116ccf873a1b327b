package net.duohuo.magappx;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/** Holds the RecyclerView cell base that the app's recycled rows extend. */
public class DataPageRecycleAdapter {

    /** A cell bound with ButterKnife on creation; bindValue shows one bean. */
    public abstract static class MagViewHolder<T> extends RecyclerView.ViewHolder {
        public MagViewHolder(View itemView) {
            super(itemView);
            // The subclass's annotated view fields are filled here, before bindValue can run.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindValue(T bindItem, int position);
    }
}
