package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;

/** The gap above a block, shown when the block's top_blank is "1". */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String topBlank) {
        // Only exactly "1" shows it. Null or any other value hides it.
        getRootView().setVisibility("1".equals(topBlank) ? View.VISIBLE : View.GONE);
    }
}
