package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.UserApi;

/** A post of a circle's show list: author, text (folded with a "more"), cover, place, circle, applaud, comment and share. */
public class ShowItemDataView extends DataView<ShowItem> {
    LinearLayout headView, connectView, locationBox, applaudboxs, commentBox, itemV, divinellMemberGroup;
    View viewShare, llBoxV, lineV, goodsContentBoxV, purchaseV;
    TextView contentV, contentMoreV, locationName, time, applaudsCount, commentMore, longcontentV, commentV, circleNameV;
    TextView firstComment, secondComment, thirdComment, forthComment, fifthComment;
    TextView goodsTitlev, goodsLikeNumV, goodsPriceV, thumbsNumV, divineThumbsNumV, divineComentV, divineImageNumV, divineuserNameV;
    FrescoImageView covepicV, topicPartivipationCover, goodsPicV, divineHeadv, divineHeadTagV, divineVideoIconv;
    FrescoImageView divinePicOneV, divinePicTwoV, divinePicThreeV;
    ImageView zanPic, videoPlayV, shareIconRedV, divineZanV;
    ViewGroup viewLongV, commentDivineBoxV, divineVideoBoxV, divinePicBoxv, divinePicViewV, divineMaskViewV;
    SimpleDraweeView divinelevelV, divinemedalV;
    TextView userNameV;

    public ShowItemDataView(Context context) {
        this(context, R.layout.show_item_dataview);
    }

    ShowItemDataView(Context context, int layout) {
        super(context);
        setView(LayoutInflater.from(context).inflate(layout, null));
        userNameV = new TextView(context);
        headView.addView(userNameV);
    }

    @Override
    public void bindView(ShowItem data) {
        userNameV.setText(data.getUser_name());
        contentV.setText(data.getContent());
        contentV.setMaxLines(5);
        contentMoreV.setVisibility(data.getContent() != null && data.getContent().length() > 100 ? View.VISIBLE : View.GONE);
        time.setText(data.getTime());
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        circleNameV.setText(data.getCircle_name());
        circleNameV.setVisibility(TextUtils.isEmpty(data.getCircle_name()) ? View.GONE : View.VISIBLE);
        boolean pic = data.getPics() != null && !data.getPics().isEmpty();
        covepicV.setVisibility(pic ? View.VISIBLE : View.GONE);
        if (pic) covepicV.loadView(data.getPics().get(0), R.color.image_def);
        commentV.setText(data.getComment_count() + "");
        commentBox.setVisibility(View.GONE);
        commentDivineBoxV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        videoPlayV.setVisibility(View.GONE);
        bindApplaud();
    }

    void bindApplaud() {
        thumbsNumV.setText(getData().getApplaud_count() + "");
        applaudsCount.setText(getData().getApplaud_count() + "");
        zanPic.setSelected(getData().isIs_applaud());
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            contentV.setMaxLines(Integer.MAX_VALUE);
            contentMoreV.setVisibility(View.GONE);
        } else {
            itemClick();
        }
    }

    public void locationBoxClick() {
        itemClick();
    }

    public void applaudsClick() {
        itemClick();
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().getCircle_link());
    }

    public void purchaseClick() {
        itemClick();
    }

    public void divineZanClick() {
        itemClick();
    }

    public void divineVideoIconClick() {
        itemClick();
    }

    public void picOnClick(View v) {
        itemClick();
    }

    public void divineMaskViewClick() {
        itemClick();
    }

    public void divineHeadBoxClick() {
        itemClick();
    }

    public void commentClick() {
        itemClick();
    }

    public void setShare(View v) {
        Share share = new Share();
        share.title = getData().getContent();
        share.url = getData().getLink();
        share.pic = getData().getPics() == null || getData().getPics().isEmpty() ? null : getData().getPics().get(0);
        new ShareDynamicPopWindow((Activity) context, share).show((Activity) context);
    }

    public void zanClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowItem item = getData();
                Net.url(item.isIs_applaud() ? API.Show.cancelApplaud : API.Show.addApplaud).param("id", item.getId()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        item.setApplaud_count(item.getApplaud_count() + (item.isIs_applaud() ? -1 : 1));
                        item.setIs_applaud(!item.isIs_applaud());
                        if (item == getData()) bindApplaud();
                    }
                });
            }
        });
    }
}
