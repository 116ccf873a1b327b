/*
 * Extends the older show row with the author's name, comment count, applaud state and a
 * top-comment box, plus applaud, share and picture actions. bindView runs the parent's bind first,
 * and the parent ends by calling bindApplaud, so the override here also fills the thumbs count and
 * the applaud icon. The top comment is a JSONObject read from the post. Its applaud toggle changes
 * that object in place and redraws it with bindDivine. The second constructor lets subclasses use
 * their own layout.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;

/** A post of a circle's show list with its top comment, applaud, comment and share. */
public class ShowItemDataView extends ShowItemDataViewOld {
    LinearLayout headView, connectView, itemV, divinellMemberGroup;
    View viewShare, lineV;
    TextView commentV, thumbsNumV, divineThumbsNumV, divineComentV, divineImageNumV, divineuserNameV, userNameV;
    FrescoImageView divineHeadv, divineHeadTagV, divineVideoIconv, divinePicOneV, divinePicTwoV, divinePicThreeV;
    ImageView zanPic, shareIconRedV, divineZanV;
    ViewGroup commentDivineBoxV, divineVideoBoxV, divinePicBoxv, divinePicViewV, divineMaskViewV;
    SimpleDraweeView divinelevelV, divinemedalV;

    public ShowItemDataView(Context context) {
        this(context, R.layout.show_item_dataview);
    }

    ShowItemDataView(Context context, int layout) {
        super(context, layout);
        userNameV = (TextView) headView.findViewById(R.id.user_name);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's home using the id and name of whichever post is bound at tap
                // time.
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser_id()).username(getData().getUser_name()).go();
            }
        });
    }

    @Override
    public void bindView(ShowItem data) {
        super.bindView(data);
        userNameV.setText(data.getUser_name());
        // Hides the circle name when the post has none; the parent only set its text.
        circleNameV.setVisibility(TextUtils.isEmpty(data.getCircle_name()) ? View.GONE : View.VISIBLE);
        commentV.setText(data.getComment_count() + "");
        bindDivine();
    }

    @Override
    void bindApplaud() {
        super.bindApplaud();
        // The thumbs count and the selected state of the applaud icon follow the post. This runs
        // from the parent's bind and after a successful applaud.
        thumbsNumV.setText(getData().getApplaud_count() + "");
        zanPic.setSelected(getData().isIs_applaud());
    }

    /** The top comment: author, text, applauds, up to three pictures (the third masked with the count of the rest) or a video. */
    void bindDivine() {
        JSONObject divine = getData().getDivine();
        // Without a top comment, the box is hidden and nothing else is touched.
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        if (divine == null) return;
        divineHeadv.loadView(divine.getString("user_head"), R.drawable.default_avatar, true);
        divineuserNameV.setText(divine.getString("user_name"));
        divineComentV.setText(divine.getString("content"));
        divineThumbsNumV.setText(SafeJsonUtil.getInteger(divine, "applaud_count") + "");
        divineZanV.setSelected(SafeJsonUtil.getBoolean(divine, "is_applaud"));
        String video = divine.getString("video_url");
        // The video box shows only when a video URL is set, but its thumbnail is loaded either
        // way.
        divineVideoBoxV.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
        divineVideoIconv.loadView(divine.getString("video_pic"), R.color.image_def);
        JSONArray pics = SafeJsonUtil.getJSONArray(divine, "pics");
        int n = pics == null ? 0 : pics.size();
        divinePicBoxv.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        for (int i = 0; i < picVs.length; i++) {
            // Slots beyond the picture count turn INVISIBLE rather than GONE, so the row keeps its
            // spacing. With two pictures, the third slot stays blank.
            picVs[i].setVisibility(i < n ? View.VISIBLE : View.INVISIBLE);
            if (i < n) picVs[i].loadView(pics.getString(i), R.color.image_def);
        }
        // With five pictures, all three slots load and the mask covers the third, reading +2. With
        // three or fewer pictures, the mask is hidden.
        divineMaskViewV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
        divineImageNumV.setText("+" + (n - 3));
    }

    public void purchaseClick() {
        UrlScheme.toUrl(context, getData().getMall_goods().getLink());
    }

    /** Applauds the top comment, or takes the applaud back, once logged in. */
    public void divineZanClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject divine = getData().getDivine();
                // The current state is captured before the request, and the reply flips from that
                // value. When it is true, the cancel call is sent and the count drops by one.
                final boolean applaud = SafeJsonUtil.getBoolean(divine, "is_applaud");
                Net.url(applaud ? API.Show.cancelApplaudComment : API.Show.applaudComment).param("comment_id", divine.getString("id")).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        divine.put("is_applaud", !applaud);
                        divine.put("applaud_count", SafeJsonUtil.getInteger(divine, "applaud_count") + (applaud ? -1 : 1));
                        // The row may have been rebound to another post during the request, so it
                        // redraws only if it still shows the same top-comment object.
                        if (divine == getData().getDivine()) bindDivine();
                    }
                });
            }
        });
    }

    public void divineVideoIconClick() {
        context.startActivity(new Intent(context, VideoPlayFullScreenActivity.class).putExtra("videoPath", getData().getDivine().getString("video_url")));
    }

    public void picOnClick(View v) {
        // Any view other than the first two picture views opens the pager at index 2.
        divinePics(v == divinePicOneV ? 0 : v == divinePicTwoV ? 1 : 2);
    }

    /** The mask lies on the third picture: the pager opens there, with the rest after it. */
    public void divineMaskViewClick() {
        divinePics(2);
    }

    /** Opens the top comment's pictures in the pager at the index-th. */
    void divinePics(int index) {
        JSONArray pics = getData().getDivine().getJSONArray("pics");
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        // The whole picture list goes to the pager, not only the three shown in the row.
        intent.putExtra("pics", pics.toArray(new String[0]));
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void divineHeadBoxClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getDivine().getString("user_id")).username(getData().getDivine().getString("user_name")).go();
    }

    public void commentClick() {
        // A comment tap opens the post, just like a tap on the row.
        itemClick();
    }

    public void setShare(View v) {
        Share share = new Share();
        share.title = getData().getContent();
        share.url = getData().getLink();
        // The share picture is the post's first picture, or none when there are no pictures.
        share.pic = getData().getPics() == null || getData().getPics().isEmpty() ? null : getData().getPics().get(0);
        new ShareDynamicPopWindow((Activity) context, share).show((Activity) context);
    }

    public void zanClick() {
        applaudsClick();
    }
}
