/*
 * One row of watch history backed by a database record. It shows cover, duration, title and
 * description, opens the stored link on tap, and deletes the record from its swipe menu. The
 * constructor sizes the picture, the text box and the delete button from the display width.
 * deleteClick removes the bound record through the injected DhDB, refreshes the owning adapter and
 * closes the swipe menu, so the row must sit in a DbBeanAdapter.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

public class WatchVideoRecordDataView extends DataView<WatchVideoRecordBean> {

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
    @BindView(R.id.item)
    LinearLayout itemV;
    @BindView(R.id.delete)
    TextView deleteV;

    @Inject
    DhDB db;

    public WatchVideoRecordDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        this.setView(view);
        // On a 1080 px display w = 344 and the picture height is 344*72/102 = 242.
        int w = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams lp1 = videoPicBoxv.getLayoutParams();
        lp1.width = w;
        lp1.height = w * 72 / 102;
        videoPicBoxv.setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = viewBoxV.getLayoutParams();
        lp2.height = lp1.height;
        viewBoxV.setLayoutParams(lp2);

        ViewGroup.LayoutParams lp3 = deleteV.getLayoutParams();
        lp3.height = lp1.height;
        // The delete button matches the row height and is 83/87 of it wide: 242*83/87 = 230 px.
        lp3.width = lp1.height * 83 / 87;
        deleteV.setLayoutParams(lp3);
    }

    @Override
    public void bindView(WatchVideoRecordBean watchVideoRecordBean) {
        picV.loadView(watchVideoRecordBean.getPicUrl(), R.color.image_def);
        titleV.setText(watchVideoRecordBean.getTitle());
        // The second text line shows the record's description, although the view is named for a
        // source.
        sourceV.setText(watchVideoRecordBean.getDesc());
        videoTimeV.setText(TimerUtils.getTime(watchVideoRecordBean.getVideoTime()));
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // Taps that arrive before any data is bound are ignored.
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().link);
        }
    }

    @OnClick(R.id.delete)
    public void deleteClick() {
        // Without an injected database the tap does nothing and the menu stays open.
        if (db != null) {
            // The adapter is refreshed after the delete so the list reloads without the removed
            // record; an adapter that is not a DbBeanAdapter makes the cast throw.
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            // Closes the swipe menu after the list has reloaded.
            swipeMenuLayoutV.quickClose();
        }
    }
}
