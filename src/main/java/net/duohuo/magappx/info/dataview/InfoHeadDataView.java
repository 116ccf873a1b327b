/*
 * Binds an InfoHeadItem to a header box: its picture, its title, and a tap that opens its link
 * through UrlScheme. The box starts hidden and is hidden again whenever null is bound. Each bind
 * posts a message that selects the title one second later; the Handler's queue is cleared before
 * each post and by removeAllMsg, which an owner can call so no pending select runs after the view
 * is done.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/** Header of an info list: the top item's picture and marquee title; null hides it. */
public class InfoHeadDataView extends DataView<InfoHeadItem> {
    /**
     * Created without a looper argument, so it uses the constructing thread's looper and the
     * delayed select runs on that thread.
     */
    final Handler handler = new Handler();
    View boxV;
    FrescoImageView picV;
    TextView titleV;

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_head_dataview, null));
        boxV = getRootView().findViewById(R.id.box);
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        boxV.setVisibility(View.GONE);
        boxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes a tap do nothing while no item is held.
                if (getData() != null) UrlScheme.toUrl(context, getData().getLink());
            }
        });
    }

    @Override
    public void bindView(InfoHeadItem item) {
        boxV.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) return;
        picV.loadView(item.getPic(), R.color.image_def);
        titleV.setText(item.getTitle());
        // Drops a select still pending from an earlier bind, so rapid rebinds leave only one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Selecting the TextView is what starts a marquee ellipsize scrolling, if the
                // layout sets one.
                titleV.setSelected(true);
            }
        }, 1000);
    }

    public void removeAllMsg() {
        handler.removeCallbacksAndMessages(null);
    }
}
