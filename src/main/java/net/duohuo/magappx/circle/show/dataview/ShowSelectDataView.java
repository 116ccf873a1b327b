/*
 * Fills the same show_position_item row layout that Google results use, but from a Baidu PoiInfo,
 * reading its public name and address fields directly. The constructor finds the views a single
 * time, and each bind only sets text.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/** One place of a Baidu POI search: its name and address. */
public class ShowSelectDataView extends DataView<PoiInfo> {
    TextView nameV, addressV;

    public ShowSelectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = (TextView) rootView.findViewById(R.id.name);
        addressV = (TextView) rootView.findViewById(R.id.address);
    }

    @Override
    public void bindView(PoiInfo data) {
        nameV.setText(data.name);
        addressV.setText(data.address);
    }
}
