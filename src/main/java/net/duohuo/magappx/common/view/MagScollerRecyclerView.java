package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/** The app's pull-to-refresh, load-more list. */
public class MagScollerRecyclerView extends LRecyclerView {
    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the first row is shown from its top. */
    public boolean isOnTop() {
        // An empty list counts as on top. && binds before ||, so both row checks apply only when
        // there are children.
        return getChildCount() == 0 || getChildAdapterPosition(getChildAt(0)) == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }
}
