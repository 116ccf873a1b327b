/*
 * Shows the topic name the user typed next to a create-topic button, and passes a tap on that
 * button to the item click listener along with the bound data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/** Head row of the topic search offering to create the typed topic; no data hides it. */
public class SearchTopicHeadDataView extends DataView<IconName> {
    TextView nameV;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        nameV = (TextView) rootView.findViewById(R.id.name);
        rootView.findViewById(R.id.create_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound data at position 0. With no listener set, the tap does nothing.
                if (onItemClickListener != null) onItemClickListener.onItemClick(getData(), 0);
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        // Null data hides the create button and leaves the last name text in place, so the row is
        // still there but offers nothing to tap.
        rootView.findViewById(R.id.create_topic).setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) nameV.setText(data.getName());
    }
}
