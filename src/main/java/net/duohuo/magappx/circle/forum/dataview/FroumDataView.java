package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;

/** Two posts side by side in a forum grid; same views and handlers as the show waterfall row, bound by its own binding. */
public class FroumDataView extends ShowWaterfallDataView {
    /**
     * Only passes the context on; the views and their binding come from ShowWaterfallDataView.
     */
    public FroumDataView(Context context) {
        super(context);
    }
}
