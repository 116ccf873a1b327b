/*
 * Shows one fixed-size page of a shared gift list in a grid. Positions are offset by the page's
 * start; each cell shows picture, name and price, and a selected item gets a highlighted
 * background.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.GiftListItem;

import java.util.List;

/** One page of the gift grid: the items of page pageIndex out of the whole list. */
public class GridViewAdpter extends BaseAdapter {
    Context context;
    List<GiftListItem> items;
    /**
     * pageIndex counts from 0; pageSize is how many cells one page holds.
     */
    int pageIndex, pageSize;

    public GridViewAdpter(Context context, List<GiftListItem> items, int pageIndex, int pageSize) {
        this.context = context;
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Counts the cells left for this page, capped at pageSize: with 10 items and pageSize 8,
        // page 0 shows 8 and page 1 shows 2.
        return Math.min(pageSize, items.size() - pageIndex * pageSize);
    }

    @Override
    public GiftListItem getItem(int position) {
        // Maps a grid position to the whole list: position 2 on page 1 with pageSize 8 is item 10.
        return items.get(pageIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so it is unique across pages.
        return pageIndex * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gift_grid_item, parent, false);
        }
        GiftListItem item = getItem(position);
        ((FrescoImageView) convertView.findViewById(R.id.pic)).loadView(item.getPic_tburl(), R.color.image_def);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.price)).setText(item.getPrice_str());
        // Resource 0 clears the background, so a recycled cell that held a selected item does not
        // keep the highlight.
        convertView.setBackgroundResource(item.getIsSelect() == 1 ? R.drawable.gift_item_select : 0);
        return convertView;
    }
}
