/*
 * Shows one ForumDataItem in the forum_weibo_item layout: author head, name, last post time,
 * face-parsed title, click count, applaud state and up to three thumbnails. bindView sets or
 * resets every view it touches on each call, so nothing from the previous item is left showing. It
 * tags each picture view with its index so click() can open PhotoPagerActivity at that picture.
 * click() dispatches on the view: head to the user home, share to moreClick(), thumbs-up to an
 * applaud behind login, a tagged picture to the pager, and anything else to the thread's link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;

/** A forum thread in the weibo style. */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    FrescoImageView headV, headTag, bigPicV, pic1V, pic2V, pic3V;
    TextView timeV, titleV, clickNumberV, numnberZan, imageNumV;
    QMUISpanTouchFixTextView contentV;
    LinearLayout layoutPicBoxV, picBoxV, shareV, comment, thumbsUp;
    ImageView imageViewV, imageView1V, imageView2V, imageView3V, zanV;
    View maskViewV;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_weibo_item, null));
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        // headTag and maskViewV are hidden for every item in this style.
        headTag.setVisibility(View.GONE);
        titleV.setText(data.getUserName());
        timeV.setText(data.getLastpost());
        contentV.setText(data.getTitleSpannable());
        clickNumberV.setText(data.getClick());
        zanV.setImageResource(data.isIs_applaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        numnberZan.setText(data.getApplaud_count() + "");
        maskViewV.setVisibility(View.GONE);
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null picture list counts as zero pictures.
        int n = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        // Exactly one picture uses the big view; two or more use the small-picture strip; zero
        // hides the whole box.
        bigPicV.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(n > 1 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(View.GONE);
        if (n == 1) bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        // Tag 0 lets click() open the pager at the first picture when the big view is tapped.
        bigPicV.setTag(0);
        FrescoImageView[] smalls = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < 3; i++) {
            // Slots past the picture count are INVISIBLE rather than GONE, which keeps their space
            // in the layout; with 2 pictures, pic3V stays invisible.
            smalls[i].setVisibility(n > 1 && i < n ? View.VISIBLE : View.INVISIBLE);
            smalls[i].setTag(i);
            plays[i].setVisibility(View.GONE);
            if (n > 1 && i < n) smalls[i].loadView(pics.get(i).getTburl(), R.color.image_def);
        }
        // The counter shows only from the fourth picture on; with 5 pictures it reads "+2".
        imageNumV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (n - 3));
    }

    public void click(View v) {
        int id = v.getId();
        if (id == R.id.head) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        } else if (id == R.id.share) {
            moreClick();
        } else if (id == R.id.thumbs_up) {
            // The applaud runs inside UserApi.afterLogin, whose onLogin calls
            // ForumItemDataView.applaud on this view.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    ForumItemDataView.applaud(FroumDataViewStyleWeiBo.this);
                }
            });
        } else if (v.getTag() instanceof Integer && getData().getPics() != null) {
            List<ForumDataItem.PicsData> pics = getData().getPics();
            String[] urls = new String[pics.size()];
            for (int i = 0; i < urls.length; i++) urls[i] = pics.get(i).getTburl();
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            intent.putExtra("pics", urls);
            intent.putExtra("index", (int) v.getTag());
            context.startActivity(intent);
        } else {
            // Any other clicked view opens the thread's link.
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * Shares to all platforms, with the thread title and fixed link; the picture is the first
     * thumbnail, or null when the thread has none.
     */
    public void moreClick() {
        Share share = new Share();
        share.platforms = "ALL";
        share.title = getData().getTitle();
        share.url = API.fixUrl(getData().getLink());
        share.pic = getData().getPics() == null || getData().getPics().isEmpty() ? null : getData().getPics().get(0).getTburl();
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
    }
}
