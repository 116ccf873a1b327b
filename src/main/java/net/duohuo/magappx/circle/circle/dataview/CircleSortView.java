/*
 * Shows one CircleSortItem as a row with an icon, a name and a description, and opens the item's
 * link through UrlScheme when the row is tapped. The layout is inflated once in the constructor,
 * and its views are bound through field annotations. So bindView only fills those views from the
 * current item.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

public class CircleSortView extends DataView<CircleSortItem> {
	@BindView(R.id.icon)
	FrescoImageView iconV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.item_view)
	@ClickAlpha
	View itemV;

	public CircleSortView(Context context) {
		super(context);
		ViewGroup wrap = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null);
		setView(wrap);
	}

	@Override
	public void bindView(CircleSortItem data) {
		// The image_def color is passed along with the icon URL for the image view to use while it
		// loads.
		iconV.loadView(data.getIcon(), R.color.image_def);
		nameV.setText(data.getName());
		desV.setText(data.getDes());
	}

	@OnClick(R.id.item_view)
	public void onClick() {
		// Guards against a tap that arrives before any item has been bound.
		if (getData() == null) {
			return;
		}
		UrlScheme.toUrl(context, getData().getLink());
	}
}
