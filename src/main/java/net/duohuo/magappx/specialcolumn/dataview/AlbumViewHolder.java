/*
 * Shows one column item as an album tile made of a cover image and a title. Tapping the tile opens
 * the item's link through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class AlbumViewHolder extends DataPageRecycleAdapter.MagViewHolder<ColumnInfoItem> {

  @BindView(R.id.album_cover)
  FrescoImageView albumCover;
  @BindView(net.duohuo.core.R.id.title)
  TextView titleV;
  @BindView(R.id.album_box)
  View albumBoxV;
  /**
   * The context passed to the constructor. albumBoxClick uses it to open the link.
   */
  Context mContext;

  public AlbumViewHolder(Context context) {
    super(LayoutInflater.from(context).inflate(R.layout.item_pay_album, null));
    mContext = context;
    ViewGroup.LayoutParams params = albumCover.getLayoutParams();
    // The screen width less 70dp is split across three tiles. For example, with a 1080px display
    // at density 3: (1080 − 210) / 3 = 290px wide, and 290 × 61 / 84 = 210px high after integer
    // division.
    params.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 70.0F)) / 3;
    params.height = params.width * 61 / 84;
    albumCover.setLayoutParams(params);

  }

  @Override
  public void bindValue(ColumnInfoItem bindItem, int position) {
    albumCover.loadView(bindItem.getPicCover(), R.color.image_def);
    titleV.setText(bindItem.getTitle());
    // The link travels on the view's tag, so the click handler needs no reference to the item.
    albumBoxV.setTag(bindItem.getLink());
  }

  @OnClick(R.id.album_box)
  public void albumBoxClick(View v) {
    // A null tag, meaning bindValue has not run yet, makes the click do nothing.
    if (v.getTag() != null) {
      UrlScheme.toUrl(mContext, v.getTag().toString());
    }
  }

}
