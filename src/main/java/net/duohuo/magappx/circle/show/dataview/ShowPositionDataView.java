/*
 * Inflates the show_position_item row once and fills its two text views from a GooglePositionItem,
 * with the name on top and the formatted address below. The constructor finds the views a single
 * time, and bindView only sets their text.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;

/** One place of a Google search: its name and address. */
public class ShowPositionDataView extends DataView<GooglePositionItem> {
    TextView nameV, addressV;

    public ShowPositionDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = (TextView) rootView.findViewById(R.id.name);
        addressV = (TextView) rootView.findViewById(R.id.address);
    }

    @Override
    public void bindView(GooglePositionItem data) {
        nameV.setText(data.getName());
        addressV.setText(data.getFormatted_address());
    }
}
