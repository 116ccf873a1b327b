/*
 * Renders a video's album recommendation block: a heading with the album name, one inflated row
 * per related video, and a link to the whole album. bindView(VideoDetailItem) hides the block when
 * there is no album name. Otherwise it passes the list to the private overload, which rebuilds the
 * row container from scratch. Row taps go to a listener set through addOnClickListener. The
 * all-subject tap opens the album link through UrlScheme, read from the currently bound data.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoRecommendDataView extends DataView<VideoDetailItem> {

    @BindView(R.id.recommend_box)
    View recommendBoxV;
    @BindView(R.id.recommend_name)
    TextView recommendName;
    @BindView(R.id.video_item_box)
    ViewGroup videoItemBoxV;
    @BindView(R.id.all_subject)
    View allSubjectV;

    JSONArray totalArrayIds;
    private int page = 1;
    OnClickListener onClickListener;
    /**
     * Thumbnail width in pixels, fixed once per instance at 115/375 of the display width; on a
     * 1080 px screen 1080*115/375 gives 331 after integer truncation.
     */
    int w;

    public VideoRecommendDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.video_recommend_data_view, null);
        this.setView(view);
        w = IUtil.getDisplayWidth() * 115 / 375;
    }

    @Override
    public void bindView(VideoDetailItem item) {
        // A null or empty album name hides the whole box and returns before the list is read, so
        // rows from an earlier bind stay in the container, hidden.
        if (TextUtils.isEmpty(item.getAlbumName())) {
            recommendBoxV.setVisibility(View.GONE);
            return;
        }
        recommendName.setText(item.getAlbumName());
        bindView(item.getList());
    }


    private void bindView(List<VideoDetailItem.ListInfo> list) {
        // A null list and an empty list are treated alike: the box is hidden and the container is
        // left as it was.
        if (list == null || list.size() == 0) {
            recommendBoxV.setVisibility(View.GONE);
            return;
        }
        // A box hidden for the last video shows again; clearing first stops items from piling up on each rebind.
        recommendBoxV.setVisibility(View.VISIBLE);
        videoItemBoxV.removeAllViews();
        for (int i = 0, size = list.size(); i < size; i++) {
            final VideoDetailItem.ListInfo info = list.get(i);

            View itemView = LayoutInflater.from(context).inflate(R.layout.video_list_item, null);
            videoItemBoxV.addView(itemView);

            ViewGroup picBox = itemView.findViewById(R.id.pic_box);
            ViewGroup.LayoutParams lp1 = picBox.getLayoutParams();
            lp1.width = w;
            // Keeps a 115:75 picture; with w = 331 the height is 331*75/115 = 215.
            lp1.height = w * 75 / 115;
            picBox.setLayoutParams(lp1);

            ViewGroup describeBox = itemView.findViewById(R.id.describe_box);
            ViewGroup.LayoutParams lp = describeBox.getLayoutParams();
            // The text column gets the picture's height so each row's two halves line up.
            lp.height = w * 75 / 115;
            describeBox.setLayoutParams(lp);

            FrescoImageView pic =  itemView.findViewById(R.id.pic);
            TextView time = itemView.findViewById(net.duohuo.core.R.id.time);
            TextView title = itemView.findViewById(net.duohuo.core.R.id.title);
            TextView des = itemView.findViewById(R.id.des);
            View line = itemView.findViewById(R.id.line);

            pic.loadView(info.getCoverPicTburl(), R.color.image_def);
            time.setText(TimerUtils.getTime(info.getDuration()));
            title.setText(info.getTitle());
            des.setText(info.getSource());

            // Only the final row loses its divider; every row is freshly inflated, so earlier rows
            // keep theirs.
            if (i == list.size() - 1) {
                line.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a listener is registered do nothing; the second argument is
                    // always an empty string from this view.
                    if (onClickListener != null) {
                        onClickListener.setOnClickListener(info.getVideoContentId(), "", info.getCoverPicTburl());
                    }
                }
            });
        }
    }

    @OnClick(R.id.all_subject)
    public void allSubjectClick() {
        // Reads getData(), so it depends on an earlier bindView; a null or empty album link makes
        // the tap do nothing.
        if (!TextUtils.isEmpty(getData().getAlbumLink())) {
            UrlScheme.toUrl(getContext(), getData().getAlbumLink());
        }
    }

    public void setTotalArrayIds(JSONArray totalArrayIds) {
        this.totalArrayIds = totalArrayIds;
    }

    public void addOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for row taps, receiving the content id, a video id (empty from this view) and the
     * cover thumbnail URL.
     */
    public interface OnClickListener {
        void setOnClickListener(String videoContentId, String videoId, String coverUrl);
    }

}
