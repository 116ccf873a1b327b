/*
 * Binds a ThreadInfoModel into an already-inflated forum head view: icon, name, description, and
 * one line with the thread count and today's count. The share button is bound once in the
 * constructor with the given Share, so later bindView calls only refresh the icon and text.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/** Head of a forum page (inside its layout). */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    public ThreadInfoTopView(Activity activity, View view, int type, Share share) {
        super(activity, view);
        // The share is fixed for the life of this view; rebinding the model does not change it.
        SharePopWindow.bindButton(activity, view.findViewById(R.id.thread_share), share);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        ((FrescoImageView) rootView.findViewById(R.id.thread_icon)).loadView(data.icon, R.color.image_def);
        ((TextView) rootView.findViewById(R.id.thread_name)).setText(data.name);
        ((TextView) rootView.findViewById(R.id.thread_des)).setText(data.des);
        ((TextView) rootView.findViewById(R.id.thread_count)).setText("主题 " + data.threadCount + "  今日 " + data.todayCount);
    }
}
