/*
 * Builds a grid of icon cells inside the root LinearLayout. bindView clears the box and caps the
 * items at line times lineItemCount when line is positive. It starts a new weighted row every
 * perLine items and gives each cell an equal share of its row. A tap on a cell opens that icon's
 * link.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/** Navigation grid of a business circle; a tap opens the icon's link. */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        List<IconName> items = data.getItems();
        // A per-line count of zero or less is treated as one, which keeps the modulo below from
        // dividing by zero.
        int perLine = Math.max(1, data.getLineItemCount());
        int count = items == null ? 0 : Math.min(items.size(), data.getLine() > 0 ? data.getLine() * perLine : items.size());
        box.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % perLine == 0) {
                row = new LinearLayout(context);
                // The weight sum stays at perLine even on a short last row. So 6 items at 4 per
                // row leave two cells at a quarter width each and the rest of that row blank.
                row.setWeightSum(perLine);
                box.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            final IconName item = items.get(i);
            View cell = LayoutInflater.from(context).inflate(R.layout.grid_icon_item, row, false);
            ((FrescoImageView) cell.findViewById(R.id.icon)).loadView(item.getIconPath(), R.color.image_def);
            ((TextView) cell.findViewById(R.id.name)).setText(item.getName());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, item.getLink());
                }
            });
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
