/*
 * Lays pictures out as nested LinearLayouts in the root view: a vertical box of rows, with three
 * square pictures per row, or one 4:3 picture per row in fullWidth mode. width must be set before
 * binding, since every size derives from it. Each picture opens PhotoPagerActivity with every full
 * url and that picture's own index.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/** A post's pictures, three to a row or one per row; a tap opens the photo pager there. */
public class PicBoxDataView extends DataView<List<Pic>> {
    /**
     * Pixel width available to the grid; it stays 0 until width is called.
     */
    int width;
    boolean fullWidth;
    boolean detailMode;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
    }

    public void width(int width) {
        this.width = width;
    }

    public void fullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void detailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    @Override
    public void bindView(final List<Pic> pics) {
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        box.setOrientation(LinearLayout.VERTICAL);
        // Both null and empty lists hide the box; an empty list simply skips the loop.
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null) return;
        int gap = IUtil.dip2px(context, 4);
        // Two 4dp gaps separate the three columns; for example, width 300 px with an 8 px gap
        // gives (300 - 16) / 3 = 94 px per picture.
        int size = fullWidth ? width : (width - 2 * gap) / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // A new row starts for the first picture, for every picture in fullWidth mode, and for
            // every third picture otherwise.
            if (row == null || fullWidth || i % 3 == 0) {
                row = new LinearLayout(context);
                box.addView(row);
            }
            FrescoImageView pic = new FrescoImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, fullWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : size);
            if (fullWidth) pic.setAspectRatio(4f / 3);
            // The third column and full-width pictures get no right margin, so rows end flush.
            lp.setMargins(0, gap, i % 3 == 2 || fullWidth ? 0 : gap, 0);
            row.addView(pic, lp);
            Pic p = pics.get(i);
            // Grid mode loads the small url when there is one; detail mode always loads the full
            // url.
            pic.loadView(detailMode || p.getUrlSmall() == null ? p.getUrl() : p.getUrlSmall(), R.color.image_def);
            final int index = i;
            pic.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String[] urls = new String[pics.size()];
                    for (int j = 0; j < urls.length; j++) urls[j] = pics.get(j).getUrl();
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                }
            });
        }
    }
}
