/*
 * Shows one video search result as a row with cover, duration, title and source, reusing the
 * watch-record row layout. The constructor sizes the picture box from the display width, makes the
 * text box match its height, and disables swiping so the row acts as a plain item. bindView copies
 * the item's fields into the views. A tap on the row opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.video_pic_box)
    ViewGroup videoPicBoxv;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_time)
    TextView videoTimeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.source)
    TextView sourceV;
    @BindView(R.id.view_box)
    ViewGroup viewBoxV;

    public VideoSearchDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        this.setView(view);
        // On a 1080 px display w = 1080*102/320 = 344, and the height is 344*72/102 = 242, giving
        // a 102:72 picture box.
        int w = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams lp1 = videoPicBoxv.getLayoutParams();
        lp1.width = w;
        lp1.height = w * 72 / 102;
        videoPicBoxv.setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = viewBoxV.getLayoutParams();
        // The text box takes the picture's height so title and source sit beside a cover of equal
        // height.
        lp2.height = lp1.height;
        viewBoxV.setLayoutParams(lp2);

        // The shared layout is built around a swipe menu; turning off left swipe and swiping
        // altogether keeps that menu closed for search results.
        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem item) {
        picV.loadView(item.getCoverPicTburl(), R.color.image_def);
        titleV.setText(item.getTitle());
        sourceV.setText(item.getSource());
        videoTimeV.setText(TimerUtils.getTime(item.getDuration()));
    }

    @OnClick(R.id.item)
    public void layoutClick() {
        // Taps that arrive before any data is bound are ignored.
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().getLink());
        }
    }

}
