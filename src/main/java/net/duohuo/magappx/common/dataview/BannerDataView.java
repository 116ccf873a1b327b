/*
 * Renders one full-width banner image under a top-blank spacer, with a height that follows the
 * item's style code. bindView sizes the image, reports a view event for the first entry and loads
 * its picture. picClick reports a click on that same first entry and opens its link through
 * UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {
    @BindView(R.id.pic)
    FrescoImageView frescoImageView;
    /**
     * width is the display width. height carries over between binds and starts at width / 4.
     */
    private int width;
    private int height;
    TopBlankDataView topBlankDataView;

    public BannerDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        setView(view);
        View rootView = getRootView();
        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
        // title_more_box is hidden once here, and nothing in this class shows it again.
        rootView.findViewById(R.id.title_more_box).setVisibility(View.GONE);
        width = IUtil.getDisplayWidth();
        height = width / 4;
    }

    @Override
    public void bindView(BannerItem item) {
        // A null item or an empty item list leaves the view untouched, including its previous size
        // and image.
        if (item == null || item.getItems() == null || item.getItems().isEmpty()) {
            return;
        }
        topBlankDataView.setData(item.getTop_blank());
        String style = item.getStyle();
        // Style codes are strings. For a width of 1080, "1" gives 1080, "2" gives 810, "3" gives
        // 607, "4" gives 270 and "5" gives 216. Any other code keeps the height from the last
        // bind.
        if ("1".equals(style)) {
            height = width;
        } else if ("2".equals(style)) {
            height = width * 3 / 4;
        } else if ("3".equals(style)) {
            //16:9比例
            height = width * 9 / 16;
        } else if ("4".equals(style)) {
            height = width * 1 / 4;
        } else if ("5".equals(style)) {
            height = width * 1 / 5;
        } else if ("6".equals(style)) {
            String customWidthRatio = item.getCustom_width_ratio();
            String customHeightRatio = item.getCustom_height_ratio();
            if (!TextUtils.isEmpty(customWidthRatio) && !TextUtils.isEmpty(customHeightRatio)) {
                try {
                    // Scaling by 100 before truncating to int keeps two decimals, so "1.5" becomes
                    // 150 rather than 1.
                    double widthRatio = new Double(customWidthRatio) * 100;
                    double heightRatio = new Double(customHeightRatio) * 100;
                    // With ratios "16" and "9" and a width of 1080, the height is 1080 * 900 /
                    // 1600 = 607. A width ratio that truncates to 0 throws ArithmeticException and
                    // non-numeric text throws NumberFormatException; both fall back to width / 4.
                    // If either ratio is empty, the old height stays.
                    height = width * ((Double) heightRatio).intValue() / ((Double) widthRatio).intValue();
                } catch (Exception e) {
                    height = width / 4;
                }
            }
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        frescoImageView.setLayoutParams(layoutParams);
        frescoImageView.setWidthAndHeight(width, height);
        // Index 0 is the only image shown. The view event is reported only for a non-null
        // first element.
        BannerItem.ItemBean itemBean = item.getItems().get(0);
        if (itemBean != null) {
            itemBean.uploadUmengEvent(true);
        }
        String pic = itemBean == null ? "" : itemBean.getPic();
        frescoImageView.loadView(pic , R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void picClick() {
        BannerItem.ItemBean itemBean = getData().getItems().get(0);
        String link = itemBean == null ? "" : itemBean.getLink();
        itemBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context,link);
    }
}
