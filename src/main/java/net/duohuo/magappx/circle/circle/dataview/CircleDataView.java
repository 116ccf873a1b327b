package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

/** Circle row as JoinCircleDataView, bound by its own binding. */
public class CircleDataView extends JoinCircleDataView {
    /**
     * Adds nothing; all row behaviour comes from JoinCircleDataView.
     */
    public CircleDataView(Context context) {
        super(context);
    }
}
