/*
 * Renders a list of recommended show posts as a row of cards inside recommentsLine, and hides the
 * whole section when the list is null or empty. bindView builds one card per item and wires three
 * kinds of click: the shared listener opens the item's link, the header opens the author's home
 * page, and the applaud box toggles a like after login. The shared listener finds its item through
 * the int tag on the clicked view and then indexes getData(), so those tags must match the list
 * that was last bound. An applaud tap updates the item object and the card's views locally, then
 * posts the change to the server.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ShowInterestedDataView extends DataView<List<ShowInterestedItem>>{

    @BindView(R.id.recomments)
    LinearLayout recommentsLine;
    @BindView(R.id.text_interested)
    TextView textInterested;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Taken from the constructor's context and reused for every card that bindView inflates.
     */
    LayoutInflater inflater;


    public ShowInterestedDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.interested_data_view, null));
        inflater =LayoutInflater.from(context);
    }
    /**
     * Shared by each card's title and recommend_item views; it does nothing when the item's link
     * is empty.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the item's index in the bound list, set in bindView, so a view clicked
            // without an int tag would fail this cast.
            final int i =  (int) v.getTag();
            if(!TextUtils.isEmpty(getData().get(i).getLinkurl())){
                String title = getData().get(i).getContent();
                // A post with no text is recorded in browse history under a bracketed label that
                // depends on whether the item is a video.
                if(TextUtils.isEmpty(title)){
                    title = getData().get(i).isVideo()?"[视频]":"[图片]";
                }
                // History is recorded before navigating, and both calls use the same link.
                BrowseRecords.browseRecords(title, getData().get(i).getLinkurl());
                UrlScheme.toUrl(context, getData().get(i).getLinkurl());
            }
        }
    };
    @Override
    public void bindView(final List<ShowInterestedItem> showInterestedItem) {
        // Cleared first so that binding again replaces the cards instead of adding a second set.
        recommentsLine.removeAllViews();
        // Null and empty lists take the else branch, which hides the header text, the card row and
        // the outer layout together.
        if(showInterestedItem != null && showInterestedItem.size()>0){
            recommentsLine.setVisibility(View.VISIBLE);
            textInterested.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            for(int i=0; i<showInterestedItem.size(); i++) {
                // Effectively final copy of the index for the anonymous listeners below, which run
                // after the loop has moved on.
                final int finalI = i;
                View inflate = inflater.inflate(R.layout.show_detail_interested_item, null);
                FrescoImageView covermap = (FrescoImageView) inflate.findViewById(R.id.covermap);
                TextView pic_number = (TextView) inflate.findViewById(R.id.pic_number);
                ImageView video_play = (ImageView) inflate.findViewById(R.id.video_play);
                TextView title = (TextView) inflate.findViewById(net.duohuo.core.R.id.title);
                FrescoImageView head = (FrescoImageView) inflate.findViewById(R.id.head);
                FrescoImageView headTag = (FrescoImageView) inflate.findViewById(R.id.head_tag);

                // The certification badge over the avatar shows only when the author has a badge
                // URL.
                if (TextUtils.isEmpty(showInterestedItem.get(i).getUser().getCertPicUrl())) {
                    headTag.setVisibility(View.GONE);
                }else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(showInterestedItem.get(i).getUser().getCertPicUrl(), R.color.image_def);
                }
                TextView user_name = (TextView) inflate.findViewById(R.id.user_name);
                ImageView applaudiconIcon = (ImageView) inflate.findViewById(R.id.applaudicon);
                TextView applaudsCount = (TextView) inflate.findViewById(R.id.applauds_count);

                covermap.setControllerListener(new GifsControllerListener(covermap, context));
                // Fixes the cover at 110dp square, converted to pixels with the application
                // context.
                covermap.setWidthAndHeight(IUtil.dip2px(Ioc.getApplicationContext(),110), IUtil.dip2px(Ioc.getApplicationContext(),110));
                // Uses the thumbnail of the first picture, so each item is expected to carry at
                // least one picture.
                covermap.loadView(showInterestedItem.get(i).getPics().get(0).getTburl(), R.color.image_def);
                // The count badge appears only for two or more pictures: a count of 3 shows 3
                // followed by the picture label, while 0 or 1 hides it.
                pic_number.setVisibility((showInterestedItem.get(i).getPicsCount() == 0 || showInterestedItem.get(i).getPicsCount() ==1) ? View.GONE :View.VISIBLE);
                pic_number.setText(showInterestedItem.get(i).getPicsCount() + "图");
                video_play.setVisibility(showInterestedItem.get(i).isVideo()? View.VISIBLE : View.GONE);
                title.setText(TextFaceUtil.parseFaceLink(showInterestedItem.get(i).getContent()));
                head.loadView(showInterestedItem.get(i).getUser().getHead(), R.color.image_def, true);
                user_name.setText(showInterestedItem.get(i).getUser().getName());

                // A zero count shows a text label in place of the number, so 0 reads as the label
                // and 7 reads as 7.
                applaudsCount.setText(showInterestedItem.get(i).getApplaud_count() == 0? "赞" : showInterestedItem.get(i).getApplaud_count()+ "" );
                applaudiconIcon.setImageResource(showInterestedItem.get(i).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                recommentsLine.addView(inflate);
                // The title and the whole card share one listener, and both carry index i as their
                // tag.
                title.setOnClickListener(listener);
                title.setTag(i);
                inflate.findViewById(R.id.headView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlSchemeProxy.userHome(getContext()).userId(showInterestedItem.get(finalI).getUser().getId()).username(showInterestedItem.get(finalI).getUser().getName()).go();
                    }
                });
                inflate.findViewById(R.id.recommend_item).setTag(i);
                inflate.findViewById(R.id.recommend_item).setOnClickListener(listener);
                inflate.findViewById(R.id.applaudbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requires context to be an Activity; the toggle runs only once the user
                        // is logged in.
                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // The count moves before the flag flips: an applauded item at 5
                                // drops to 4, and an unapplauded item at 5 rises to 6.
                                if(showInterestedItem.get(finalI).isApplaud()){
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() - 1);
                                }else {
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() + 1);
                                }
                                showInterestedItem.get(finalI).setApplaud(!showInterestedItem.get(finalI).isApplaud());
                                // The icon and text are refreshed from the toggled item, so the
                                // card matches without rebinding.
                                applaudiconIcon.setImageResource(showInterestedItem.get(finalI).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                                applaudsCount.setText(showInterestedItem.get(finalI).getApplaud_count() == 0? "赞" : showInterestedItem.get(finalI).getApplaud_count()+ "" );
                                // The endpoint is chosen from the new flag: after un-applauding it
                                // posts the cancel request and after applauding the add request,
                                // each with the item's id as content_id.
                                Net net = Net.url(!showInterestedItem.get(finalI).isApplaud() ? "http://mobile.forum.example/mag/circle/v1/show/contentCancelApplaud" : "http://mobile.forum.example/mag/circle/v1/show/contentAddApplaud");
                                net.param("content_id",showInterestedItem.get(finalI).getId());
                                // Posts without a progress indicator.
                                net.showProgress(false);
                                net.post(new Task<Result>(){

                                    @Override
                                    public void onResult(Result r) {

                                    }
                                });
                            }
                        });
                    }
                });
            } }else {
                recommentsLine.setVisibility(View.GONE);
                textInterested.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
    }

}
