package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView for rows that are all at hand (no paging). */
public class LocalListView extends ListView {
    /**
     * Only the XML constructor exists, so this view is made from layouts.
     */
    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
