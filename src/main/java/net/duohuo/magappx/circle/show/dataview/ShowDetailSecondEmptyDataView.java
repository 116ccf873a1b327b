/*
 * Shows the empty-comments box only while its bound string is exactly "yes".
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/** The "no comments yet" placeholder; shown once its data is "yes". */
public class ShowDetailSecondEmptyDataView extends DataView<String> {
    public ShowDetailSecondEmptyDataView(Context context) {
        super(context, View.inflate(context, R.layout.show_detail_second_empty, null));
        // Hidden on creation so nothing shows before the first bind.
        getRootView().findViewById(R.id.empty_box).setVisibility(View.GONE);
    }

    @Override
    public void bindView(String data) {
        // Any other value, null included, hides the box again.
        getRootView().findViewById(R.id.empty_box).setVisibility("yes".equals(data) ? View.VISIBLE : View.GONE);
    }
}
