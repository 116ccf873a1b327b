/*
 * Shows up to two circle entries side by side, with an optional section title above them. bindView
 * fills slot i from item i, using parallel arrays of icon, name and count views. It hides the
 * slots and counts that have nothing to show. Clicking the left or right slot opens the link of
 * item 0 or item 1 through UrlScheme.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {

    /**
     * Each array has two entries, and bindView fills index i from item i, so the order listed here
     * decides which entry each view displays.
     */
    @BindViews({R.id.icon, net.duohuo.magapp.R.id.icons})
    FrescoImageView[] icon;
    @BindViews({net.duohuo.magapp.R.id.name,net.duohuo.magapp.R.id.names})
    TextView[] name;
    @BindViews({net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers})
    TextView[] number;
    @BindView(net.duohuo.magapp.R.id.item_left)
    View itemLeft;
    @BindView(net.duohuo.magapp.R.id.item_right)
    View itemRight;
    @BindView(R.id.text)
    TextView title;

    public CircleGroupDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));
    }
    @Override
    public void bindView(CircleGroupItem data) {
        // When the data or its item list is null, the method returns early and the views keep
        // whatever they showed before.
        if (data==null||data.getItem()==null) {
            return;
        }

        if (TextUtils.isEmpty(data.getTitle())){
            title.setVisibility(View.GONE);
        }else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
        // The count is capped at two because only two slots exist: five items give size 2, and one
        // item gives size 1.
        int size = data.getItem().size() > 2 ? 2 : data.getItem().size();
        // An empty item list gives size 0, which hides both slots.
        itemLeft.setVisibility(size == 0 ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the right slot's space reserved in the layout when there
        // is only one entry.
        if (size < 2) {
            itemRight.setVisibility(View.INVISIBLE);
        } else {
            itemRight.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            // Appending "" turns the numeric count into text, because setText with an int would
            // treat the number as a resource id.
            number[i].setText(data.getItem().get(i).getPost_today() + "");
            icon[i].loadView(data.getItem().get(i).getIconUrl(), net.duohuo.magapp.R.color.image_def);
            name[i].setText(data.getItem().get(i).getName());
            // A count of zero is hidden: today's count 0 makes the view INVISIBLE, and 3 shows
            // "3".
            number[i].setVisibility(data.getItem().get(i).getPost_today() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_left)
    public void onClickLeft(View view){
        // Item 0 is the entry that bindView placed in slot index 0.
        UrlScheme.toUrl(getContext(),getData().getItem().get(0).getLink());

    }

    @OnClick(net.duohuo.magapp.R.id.item_right)
    public void OnclickRight(View view){
        // Item 1 exists only when the list has at least two items, which is also the only case
        // where the right slot is set VISIBLE.
        UrlScheme.toUrl(getContext(),getData().getItem().get(1).getLink());

    }
}
