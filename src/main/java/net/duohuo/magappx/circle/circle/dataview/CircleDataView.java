package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

/** Circle row with the same views and join/leave handling as JoinCircleDataView, bound by its own binding. */
public class CircleDataView extends JoinCircleDataView {
    public CircleDataView(Context context) {
        super(context);
    }
}
