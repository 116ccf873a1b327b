package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.UserApi;

/** A post of a circle's show list: author, text (folded with a "more"), cover, place, circle, applaud, comment and share. */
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
        userNameV = new TextView(context);
        headView.addView(userNameV);
    }

    @Override
    public void bindView(ShowItem data) {
        super.bindView(data);
        userNameV.setText(data.getUser_name());
        circleNameV.setVisibility(TextUtils.isEmpty(data.getCircle_name()) ? View.GONE : View.VISIBLE);
        commentV.setText(data.getComment_count() + "");
        commentDivineBoxV.setVisibility(View.GONE);
        bindApplaud();
    }

    void bindApplaud() {
        thumbsNumV.setText(getData().getApplaud_count() + "");
        applaudsCount.setText(getData().getApplaud_count() + "");
        zanPic.setSelected(getData().isIs_applaud());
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
