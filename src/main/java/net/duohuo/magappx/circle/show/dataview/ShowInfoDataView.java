/*
 * Fills a circle page head with cover, icon, name, description and a line of member and content
 * counts. The share button is hooked to the given Share once, at construction.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/** Head of a circle page. */
public class ShowInfoDataView extends DataView<ShowInfo> {
    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity, View.inflate(activity, R.layout.show_info_head, null));
        // Bound once here, so every tap uses the Share passed in; bindView never touches the
        // button.
        SharePopWindow.bindButton(activity, rootView.findViewById(R.id.show_share), share);
    }

    /**
     * Cover and icon show the image_def color until they load. The counts line places userCount
     * after the member label and contentCount after the content label, e.g. 12 and 30.
     */
    @Override
    public void bindView(ShowInfo data) {
        ((FrescoImageView) rootView.findViewById(R.id.show_cover)).loadView(data.cover, R.color.image_def);
        ((FrescoImageView) rootView.findViewById(R.id.show_icon)).loadView(data.icon, R.color.image_def);
        ((TextView) rootView.findViewById(R.id.show_name)).setText(data.name);
        ((TextView) rootView.findViewById(R.id.show_des)).setText(data.des);
        ((TextView) rootView.findViewById(R.id.show_count)).setText("成员 " + data.userCount + "  内容 " + data.contentCount);
    }
}
