/*
 * Fills a show detail header from a ShowDetail: author head and name, labels, title, text,
 * pictures or video, place, circle, goods and mall goods, click, comment and applaud counts, and a
 * follow button. bindView sets each part's visibility from whether its data is present, and ends
 * by drawing the follow button from isFans. Follow and unfollow go through attionV, which checks
 * login, asks before unfollowing and then calls attentionToNet. A successful reply flips isFans
 * both here and in the bound ShowDetail. The static showPlace and bindMallGoods are also used by
 * ShowItemDataViewOld.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/** Header of a show detail page: author, text, pictures, place, circle, goods, counts and applauders. */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {
    TextView commentV, clickNumberV, circleNameV, timeV, contentV, locationNameV, applaudsV, attentionV, titleV, circleNameBottomV;
    View circleView, smallTopV, titleLineV, picBox, showPicBox, cirlceBoxV, userLabelBoxV, goodsContentBoxV, purchaseV;
    LinearLayout locationBoxV, llGoodsV;
    LinearListView linearListV;
    FrescoImageView goodPicV, goodsPicV;
    TextView goodTitleV, goodCostV, goodDesHintV, goodsTitlev, goodsLikeNumV, goodsPriceV, clickV;
    int white, link;

    HeadDataView headDataView;
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;
    /**
     * Local copy of the bound ShowDetail's follow state; attentionToNet keeps the two in step.
     */
    boolean isFans;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head, null));
        View view = getRootView();
        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        showPicBox.setVisibility(View.GONE);
        picBoxDataView = new PicBoxDataView(context, picBox);
        // The picture box spans the screen width less 20dp. On a 1080px screen at density 3 that
        // is 1080 - 60 = 1020px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 20));
        picBoxDataView.fullWidth(true);
        picBoxDataView.detailMode(true);
        llGoodsV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the goods at tap time. The box is only visible when bindView found goods,
                // so the tap follows the bound post's goods link.
                UrlScheme.toUrl(v.getContext(), getData().getGoods().getLink());
            }
        });
        purchaseV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(v.getContext(), getData().getMallGoods().getLink());
            }
        });
    }

    @Override
    public void bindView(ShowDetail data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        boolean noLabel = data.getLabels() == null || data.getLabels().isEmpty();
        userLabelBoxV.setVisibility(noLabel ? View.GONE : View.VISIBLE);
        // A fresh adapter is built on each bind to list the labels with the label item layout.
        // With no labels, the whole label box is hidden instead.
        if (!noLabel) linearListV.setAdapter(new ArrayAdapter<>(context, R.layout.show_detail_label_item, data.getLabels()));
        timeV.setText(data.getCreateTimeStr());
        titleV.setText(data.getTitle());
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        // The line under the title follows the title's visibility, so it is hidden whenever the
        // title is empty.
        titleLineV.setVisibility(titleV.getVisibility());
        // LinkMovementMethod makes the clickable spans in the content respond to taps.
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        contentV.setText(data.getContentSpannable());
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // Every picture is tagged with the video URL before the picture box is bound, so the box
        // receives the tagged list. With no video or no pictures, nothing is tagged.
        if (!TextUtils.isEmpty(data.getVideoUrl()) && data.getPics() != null) {
            for (Pic pic : data.getPics()) pic.setVideoThumbnail(data.getVideoUrl());
        }
        picBoxDataView.setData(data.getPics());
        locationNameV.setText(data.getLocation());
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        boolean hasCircle = data.getCircle() != null;
        // The circle tag and the bottom circle box show and hide together, and both carry the
        // circle's name.
        circleView.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        cirlceBoxV.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        if (hasCircle) {
            circleNameV.setText(data.getCircle().getName());
            circleNameBottomV.setText(data.getCircle().getName());
        }
        ShowDetail.Goods goods = data.getGoods();
        llGoodsV.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodPicV.loadView(goods.getPic(), R.color.image_def);
            goodTitleV.setText(goods.getTitle());
            goodCostV.setText(goods.getPrice());
            goodDesHintV.setText(goods.getDesHint());
            goodDesHintV.setVisibility(TextUtils.isEmpty(goods.getDesHint()) ? View.GONE : View.VISIBLE);
        }
        // Mall goods go through the shared helper, which hides their box when there are none.
        bindMallGoods(data.getMallGoods(), goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        clickNumberV.setText(String.valueOf(data.getClickCount()));
        // The click count and its label show only when the count is above zero.
        clickV.setVisibility(data.getClickCount() > 0 ? View.VISIBLE : View.GONE);
        clickNumberV.setVisibility(clickV.getVisibility());
        commentV.setText(context.getString(R.string.show_comment_count, data.getCommentCount()));
        // With no applauds, both the applauder list and the small separator above it are hidden.
        if (data.getApplaudCount() > 0) {
            smallTopV.setVisibility(View.VISIBLE);
            applaudsV.setVisibility(View.VISIBLE);
            applaudsV.setText(data.getApplaudSpannable());
            applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            smallTopV.setVisibility(View.GONE);
            applaudsV.setVisibility(View.GONE);
        }
        isFans = data.isFans();
        if (data.getUser() != null) {
            // The follow button shows only when the author is not the logged-in user. With no
            // author, its visibility is left as it was.
            attentionV.setVisibility(data.getUser().getId() != Ioc.get(UserPreference.class).getUserId() ? View.VISIBLE : View.GONE);
        }
        // Draws the follow button from the state just copied from the data.
        openState();
    }

    public void circleClick() {
        UrlScheme.toUrl(context, getData().getCircle().getLink());
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().getCircle().getLink());
    }

    public void locationBoxClick() {
        showPlace(context, getData().getLocation(), getData().getLat(), getData().getLng());
    }

    /** Opens the map page at a post's place. */
    static void showPlace(Context context, String title, String lat, String lng) {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Latitude and longitude arrive as strings and are parsed to doubles for the map page. The
        // page opens in watching mode with the place name as its title.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(lat));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(lng));
        intent.putExtra("title", title);
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    /** Shows a post's mall goods in its box, or hides the box when there is none. */
    static void bindMallGoods(ShowDetail.Goods mall, View box, FrescoImageView picV, TextView titleV, TextView likeV, TextView priceV) {
        // Visibility is set before the null check, so a reused box is hidden again when the next
        // post has no mall goods.
        box.setVisibility(mall == null ? View.GONE : View.VISIBLE);
        if (mall == null) return;
        picV.loadView(mall.getPic(), R.color.image_def);
        titleV.setText(mall.getTitle());
        likeV.setText(String.valueOf(mall.getLikeNum()));
        priceV.setText(mall.getPrice());
    }

    public void attionV(View view) {
        // Does nothing before data is bound. A logged-out user is sent to the login page instead
        // of following.
        if (getData() == null) return;
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(context).go();
            return;
        }
        // Following goes straight to the server. Unfollowing first asks for confirmation, and only
        // the positive button sends the request.
        if (!isFans) {
            attentionToNet("http://mobile.forum.example/mag/user/v1/UserRelation/fansAdd", false);
            return;
        }
        Ioc.get(IDialog.class).showDialog(context, null, "是否取消关注?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    attentionToNet("http://mobile.forum.example/mag/user/v1/UserRelation/removeRelation", true);
                }
            }
        });
    }

    void attentionToNet(String url, boolean isRemove) {
        Net net = Net.url(url);
        // remove_his is true only for the unfollow request; the user sent is the bound post's
        // author.
        net.param("remove_his", isRemove);
        net.param("user_id", getData().getUser().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves both the button and the data unchanged. On success the
                // state flips and is written back into the bound ShowDetail, so a later bindView
                // keeps it.
                if (!result.success()) return;
                isFans = !isFans;
                getData().isFans = isFans;
                openState();
            }
        });
    }

    void openState() {
        // Following shows the bordered button with link-colored text; not following shows the
        // filled button with white text.
        attentionV.setText(isFans ? R.string.show_detail_followed : R.string.show_detail_follow);
        attentionV.setTextColor(isFans ? link : white);
        attentionV.setBackgroundResource(isFans ? R.drawable.btn_round_link_border : R.drawable.btn_round_link_s);
    }
}
