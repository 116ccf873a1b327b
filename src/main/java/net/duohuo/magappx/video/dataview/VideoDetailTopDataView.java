/*
 * Shows the top section of a video detail page. bindView writes the title, play count, source with
 * duration and description from the item's Info, and shows the album box only when AlbumInfo is
 * present. A tap on the album box re-reads the bound data through getData() and opens that album
 * via UrlSchemeProxy. The view fields and the album box click are wired by
 * VideoDetailTopDataView_ViewBinding.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

/**
 * 视频播放详情第一部分
 */
public class VideoDetailTopDataView extends DataView<VideoDetailItem>{

    @BindView(R.id.video_title)
    TextView videoTitleV;

    @BindView(R.id.play_num)
    TextView playNumV;

    @BindView(R.id.source)
    TextView sourceV;

    @BindView(R.id.video_des)
    TextView videoDesV;

    @BindView(R.id.padding_one)
    View paddingOneV;

    @BindView(R.id.album_box)
    View albumBoxV;

    @BindView(R.id.album_icon)
    FrescoImageView albumIconv;

    @BindView(R.id.album_name)
    TextView albumNameV;

    @BindView(R.id.album_video_num)
    TextView albumVideoNumV;

    @BindView(R.id.padding_two)
    View paddingTwoV;

    public VideoDetailTopDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_detail_top_view,null));
    }

    @Override
    public void bindView(VideoDetailItem dataItem) {
        VideoDetailItem.Info info = dataItem.getInfo();
        VideoDetailItem.AlbumInfo albumInfo = dataItem.getAlbumInfo();
        if(info!=null){
            videoTitleV.setText(info.getTitle());
            playNumV.setText((info.getPlayNum()+""));
            // Shows the source text, then a slash, then the duration as formatted by
            // TimerUtils.getTime.
            sourceV.setText(info.getSource()+"/"+TimerUtils.getTime(info.getDuration()));
            videoDesV.setText(info.getDesc());
        }

        if(albumInfo!=null){
            albumIconv.loadView(albumInfo.getCoverPicTburl(),R.color.image_def);
            albumNameV.setText(albumInfo.getTitle());
            // Appends the Chinese suffix for "videos", so a count of 12 reads "12个视频".
            albumVideoNumV.setText(albumInfo.getVideoNum()+"个视频");
            albumBoxV.setVisibility(View.VISIBLE);
            paddingTwoV.setVisibility(View.VISIBLE);
        }else {
            albumBoxV.setVisibility(View.GONE);
            paddingTwoV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.album_box)
    public void albumBoxClick(){
        // Does nothing unless data with album info has been bound, so a null album never reaches
        // the scheme builder.
        if(getData()!=null&&getData().getAlbumInfo()!=null){
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getAlbumInfo().getTitle())
                    .albumId(getData().getAlbumInfo().getAlbumId()+"").go();
        }
    }

}
