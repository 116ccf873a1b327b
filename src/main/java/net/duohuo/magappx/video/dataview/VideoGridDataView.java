/*
 * Renders a video collection block with a title and up to three video slots: one large cover and
 * two smaller ones below it. The constructor sizes the three cover images from the display width.
 * bindView fills slots from the first three list entries and hides the rest. The click handlers
 * map each slot back to the same list index and open its link through UrlScheme. maxCount is set
 * in bindView and read by toVideoDetail, so taps on empty slots are ignored.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

/**
 * 视频-视频集
 */
public class VideoGridDataView extends DataView<VideoGridHomeItem>{

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    /**
     * Index order matters: 0 is the large cover, 1 the left slot and 2 the right slot, matching
     * the indices used in bindView and the click handlers.
     */
    @BindViews({R.id.pic_cover,R.id.pic_small_left,R.id.pic_small_right})
    FrescoImageView[] picCoverVs;

    @BindViews({R.id.pic_cover_title,R.id.pic_left_title,R.id.pic_right_title})
    TextView[] titleVs;

    @BindViews({R.id.pic_cover_duration,R.id.pic_left_duration,R.id.pic_right_duration})
    TextView[] durationVs;

    @BindViews({R.id.cover_box,R.id.pic_left_box,R.id.pic_right_box})
    View[] boxVs;

    /**
     * Number of filled slots from the last non-empty bind, between 1 and 3.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid,null));
        // Worked sizing: with a display width of 1080 and dip2px(context,12) returning 36, the big
        // cover is 1080-72=1008 wide and 1008*155/290=538 high after integer division. Each small
        // one is (1008-36)/2=486 wide and 486*100/142=342 high.
        int bigMaxWidth = IUtil.getDisplayWidth()-IUtil.dip2px(context,12)*2;
        int bigMaxHeight = bigMaxWidth*155/290;
        setParam(picCoverVs[0],bigMaxWidth,bigMaxHeight);

        int smallMaxWidth = (bigMaxWidth-IUtil.dip2px(context,12))/2;
        int smallMaxHeight = smallMaxWidth*100/142;
        setParam(picCoverVs[1],smallMaxWidth,smallMaxHeight);
        setParam(picCoverVs[2],smallMaxWidth,smallMaxHeight);

    }

    /**
     * Sets both the layout params and the image view's own width and height to the same size.
     */
    public void setParam(FrescoImageView frescoImageView,int maxWidth,int maxHeight){
        ViewGroup.LayoutParams params = frescoImageView.getLayoutParams();
        params.width = maxWidth;
        params.height = maxHeight;
        frescoImageView.setLayoutParams(params);
        frescoImageView.setWidthAndHeight(maxWidth,maxHeight);
    }

    @Override
    public void bindView(VideoGridHomeItem dataItem) {
        titleV.setText(dataItem.getTitle());
        List<VideoListBean> list = dataItem.getList();
        if(list!=null&&!dataItem.getList().isEmpty()){
            // Caps at three slots. For example, a list of 2 fills slots 0 and 1 and the next loop
            // hides slot 2, while an empty or null list hides all three.
            maxCount = dataItem.getList().size()<=3?dataItem.getList().size():3;
            for(int i=0;i<maxCount;i++){
                VideoListBean videoListBean = dataItem.getList().get(i);
                // A null entry leaves its slot's views and visibility as they were after the
                // previous bind.
                if(videoListBean!=null){
                    picCoverVs[i].loadView(videoListBean.getCover_pic_url(),R.color.image_def);
                    titleVs[i].setText(videoListBean.getTitle());
                    durationVs[i].setText(videoListBean.getDuration());
                    boxVs[i].setVisibility(View.VISIBLE);
                }
            }
            for(int i=maxCount;i<boxVs.length;i++){
                boxVs[i].setVisibility(View.GONE);
            }
        }else {
            for(int i=0;i<boxVs.length;i++){
                boxVs[i].setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.pic_cover)
    public void picCoverClick(){
        toVideoDetail(0);
    }

    @OnClick({R.id.pic_small_left,R.id.pic_left_title})
    public void picLeftClick(){
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right,R.id.pic_right_title})
    public void picRightClick(){
        toVideoDetail(2);
    }

    public void toVideoDetail(int index){
        // Only indices below the number of filled slots open anything, so with two entries a tap
        // on the right slot does nothing.
        if(index<maxCount){
            VideoListBean videoListBean = getData().getList().get(index);
            UrlScheme.toUrl(context,videoListBean.getLink());
        }
    }

    @OnClick(R.id.album)
    public void albumClick(){
        // Opens the collection's own link, not a single video's.
        UrlScheme.toUrl(context,getData().getLink());
    }
}
