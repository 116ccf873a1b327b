/*
 * Renders up to two feed entries of a TopicApplaudItem as a pair of side-by-side cards. Each card
 * shows a cover, an optional picture-count badge and play icon, the poster's avatar, badge and
 * name, a description, and an applaud toggle. The constructor sizes both covers once from the
 * screen width. bindView then fills slot i from flow item i, and the click handlers map each view
 * back to slot 0 or 1. That slot index is shared by every view array and by the flow item list,
 * which is why all arrays hold exactly two entries in the same order. Applauding requires login,
 * then posts to an add or cancel endpoint and updates the bean and that slot's views when the
 * result arrives.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    /**
     * This is the second card's container; it is hidden when there is only one entry and also
     * opens that entry's detail when tapped.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    /**
     * In every array, index 0 is the first card and index 1 is the second.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;

    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.user_name,R.id.user_name_two})
    TextView[] userNameVs;
    @BindViews({R.id.icon_play1,R.id.icon_play2})
    ImageView[] iconPlays;

    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    @BindViews({R.id.head_tag,R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.des,R.id.des2})
    TextView[] des;

    /**
     * This is the pixel width of one card, shared by both covers.
     */
    private final int width;

    public TopicApplaudDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
        setView(view);
        // The card width is half of what remains after subtracting 15dp from the display width.
        // For example, on a 1080px display where dip2px returns 45, the result is (1080 - 45) / 2
        // = 517, because integer division drops the .5.
        this.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        // The loop needs picVs to be filled by the time setView returns.
        for (FrescoImageView picV : picVs) {
            // This cast requires each cover's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            params.width = width;
            // Multiplying before dividing keeps the 414:308 aspect ratio exact in integers; a
            // width of 517 gives 517 * 414 / 308 = 694.
            params.height = width * 414 / 308;
            // The same size is passed to the image view itself and to its layout params.
            picV.setWidthAndHeight(width, params.height);
            picV.setLayoutParams(params);
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }


    @Override
    public void bindView(final TopicApplaudItem item) {
        // Returning here leaves the views showing whatever the previous bind put in them.
        if (item == null || item.getFlowItem() == null || item.getFlowItem().size() == 0) {
            return;
        }
        List<TopicApplaudItem.FlowItemBean> flowItems = item.getFlowItem();
        // INVISIBLE rather than GONE keeps the second card's space, so the first card stays at
        // half width.
        if(flowItems.size() == 1){
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        }else{
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // With five entries, count is 2, and entries from index 2 on are ignored.
        int count = flowItems.size() > 2 ? 2 : flowItems.size();
        for (int i = 0; i < count; i++) {
            TopicApplaudItem.FlowItemBean fi = flowItems.get(i);
            if (fi == null) {
                continue;
            }
            // Only the first picture's thumbnail URL is used as the cover.
            if (fi.getPicsArr() != null && fi.getPicsArr().size() > 0) {
                picVs[i].loadView(fi.getPicsArr().get(0).getTburl(), R.color.image_def);
            }
            if(TextUtils.isEmpty(fi.getVideoUrl())){
                iconPlays[i].setVisibility(View.GONE);
            }else{
                iconPlays[i].setVisibility(View.VISIBLE);
            }
            int count1 = fi.getPicsCount();
            // The badge appears only for two or more pictures; a count of 3 shows "3图", while 0 or
            // 1 hides it.
            if (count1 > 1) {
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(count1 + "图");
            } else {
                picNumberVs[i].setVisibility(View.GONE);
            }

            headVs[i].loadView(fi.getUser().getHead(), R.drawable.default_avatar, true);
            // The certification badge is loaded only when its URL is non-empty; otherwise it is
            // hidden.
            if(TextUtils.isEmpty(fi.getUser().getCertPicUrl())){
                headTag[i].setVisibility(View.GONE);
            }else{
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(fi.getUser().getCertPicUrl(),R.color.image_def);
            }
            des[i].setText(TextFaceUtil.chatParseFaceLink(fi.getContent()));
            userNameVs[i].setText(fi.getUser().getName());

            applaudiconVs[i].setImageResource(fi.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            // A count of 0 shows the word 赞 instead of a number.
            applaudsCountVs[i].setText(fi.getApplaudCount()==0?"赞":""+fi.getApplaudCount());
        }
    }

    @OnClick({R.id.applaudbox})
    public void applaudboxClick() {
        applaudForNet(0);
    }

    @OnClick({R.id.applaudbox_two})
    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    /**
     * Uses the bound data's entry at index, which must exist in the flow item list, or get throws.
     */
    public void applaudForNet(final int index) {
        if (getData()==null||getData().getFlowItem() == null || getData().getFlowItem().size() == 0) {
            return;
        }
        final TopicApplaudItem.FlowItemBean bean = getData().getFlowItem().get(index);

        // The applaud state is read once at click time. Both the endpoint choice and the count
        // change below come from this value, not from the bean's state when the result arrives.
        final boolean isApplaudOne = bean.isIsApplaud();
        // The request is built inside the callback given to UserApi.afterLogin, and the cast
        // requires this view's context to be an Activity.
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An entry that is already applauded sends a cancel request; otherwise it sends an
                // add request.
                Net request = Net.url(isApplaudOne ? "http://mobile.app.example/mag/circle/v1/show/contentCancelApplaud" : "http://mobile.app.example/mag/circle/v1/show/contentAddApplaud");
                request.param("content_id", bean.getId());
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // This flips the saved state and adjusts the count: an applauded entry
                        // with 5 becomes not applauded with 4, and an unapplauded one with 0
                        // becomes applauded with 1.
                        bean.setApplaudCount(bean.getApplaudCount() + (isApplaudOne ? -1 : 1));
                        bean.setIsApplaud(!isApplaudOne);
                        // Only this slot's icon and count are redrawn, using the same rules as
                        // bindView.
                        applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        applaudsCountVs[index].setText(bean.getApplaudCount()==0?"赞":""+bean.getApplaudCount());
                    }
                });
            }
        });
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        itemToDetail(0);
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick(){
        itemToDetail(1);
    }

    /**
     * Opens the detail view for the entry at position, identified by its id.
     */
    private void itemToDetail(int position){
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(position).getId()).go();
    }

    /**
     * The avatar and the name both open the first poster's home page.
     */
    @OnClick({R.id.head,R.id.user_name})
    public void headClick(){
        headToHome(0);
    }

    @OnClick({R.id.head_two,R.id.user_name_two})
    public void headTwoClick(){headToHome(1);}

    /**
     * Opens the home page of the user who posted the entry at position.
     */
    private void headToHome(int position){
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context)
                .userId(getData().getFlowItem().get(position).getUser().getId())
                .go();
    }
}
