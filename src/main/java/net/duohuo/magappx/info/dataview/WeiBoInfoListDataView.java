/*
 * Fills one weibo-style row from an InfoItem: author head and badge, time, text, click count,
 * applaud state and a picture area. The picture count picks the layout: none hides the area, one
 * shows a big picture, and more show up to three small ones with a "+n" label past three. Each
 * picture view carries its index as a tag, which picClick passes to PhotoPagerActivity. The click
 * methods read getData(). applaudClick changes the item's count and flag only after the server
 * succeeds.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/** An info article as a weibo-style row. */
public class WeiBoInfoListDataView extends DataView<InfoItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_info_list_dataview, null));
    }

    @Override
    public void bindView(InfoItem item) {
        headV.loadView(item.getUserHead(), R.drawable.default_card_head);
        // An empty or null cert picture URL hides the badge.
        headTag.setVisibility(TextUtils.isEmpty(item.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(item.getCertPicUrl(), R.color.image_def);
        titleV.setText(item.getUserName());
        timeV.setText(item.getCreateTimeStr());
        // Falls back to the description when the title is empty.
        contentV.setText(TextUtils.isEmpty(item.getTitle()) ? item.getDes() : item.getTitle());
        clickNumberV.setText(item.getClickCount() + "");
        // Reads getData(), not the item argument, so it also serves the redraw after an applaud
        // request.
        bindApplaud();
        List<String> pics = item.getPics();
        int n = pics == null ? 0 : pics.size();
        // A null picture list counts as zero pictures.
        layoutPicBoxV.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        // The play icon appears only on the single big picture.
        imageViewV.setVisibility(n == 1 && item.isVideo() ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(n > 1 ? View.VISIBLE : View.GONE);
        if (n == 1) bigPicV.loadView(pics.get(0), R.color.image_def);
        FrescoImageView[] smalls = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < 3; i++) {
            // INVISIBLE rather than GONE keeps an unused slot's space in the row; slots stay
            // hidden altogether for zero or one picture.
            smalls[i].setVisibility(n > 1 && i < n ? View.VISIBLE : View.INVISIBLE);
            // The slot's index is read back by picClick as the position to open in the pager.
            smalls[i].setTag(i);
            plays[i].setVisibility(View.GONE);
            if (n > 1 && i < n) smalls[i].loadView(pics.get(i), R.color.image_def);
        }
        bigPicV.setTag(0);
        // e.g. five pictures show the first three and a "+2" label.
        imageNumV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (n - 3));
    }

    void bindApplaud() {
        zanV.setImageResource(getData().isApplaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        numnberZan.setText(getData().getApplaudCount() + "");
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    public void picClick(View v) {
        // A video's pictures do not open the pager; the tap opens the item's link instead.
        if (getData().isVideo()) {
            itemClick();
            return;
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", getData().getPics().toArray(new String[0]));
        intent.putExtra("index", (int) v.getTag());
        intent.putExtra("link", getData().getLink());
        intent.putExtra("userName", getData().getUserName());
        intent.putExtra("userHead", getData().getUserHead());
        intent.putExtra("userId", getData().getUserId());
        intent.putExtra("applaudCount", getData().getApplaudCount());
        context.startActivity(intent);
    }

    public void shareClick() {
        Share share = new Share();
        // Same title rule as the row: the description stands in for an empty title.
        share.title = TextUtils.isEmpty(getData().getTitle()) ? getData().getDes() : getData().getTitle();
        share.url = getData().getLink();
        share.pic = getData().getPics() == null || getData().getPics().isEmpty() ? null : getData().getPics().get(0);
        new ShareDynamicPopWindow((Activity) context, share).show((Activity) context);
        // The shared report is posted after the popup opens, and its result is ignored.
        Net.url(API.Info.infoShared).param("id", getData().getId()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    public void applaudClick() {
        // The request is sent only once the user is logged in, via UserApi.afterLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The item is captured now, so the reply updates the article that was tapped even
                // if the row is later rebound.
                final InfoItem item = getData();
                // The current flag picks the endpoint: an applauded item is cancelled, any other
                // one is applauded.
                Net.url(API.basePre + (item.isApplaud() ? "mag/info/v1/info/cancelApplaud" : "mag/info/v1/info/applaud"))
                        .param("id", item.getId()).post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) return;
                                // The count changes before the flag flips, because the sign comes
                                // from the old flag; e.g. applauded with 10 becomes 9 and not
                                // applauded.
                                item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? -1 : 1));
                                item.setIsApplaud(!item.isApplaud());
                                // Redraws only while this view still holds the same item, so a
                                // reused row is not overwritten.
                                if (item == getData()) bindApplaud();
                            }
                        });
            }
        });
    }
}
