/*
 * Binds a ShowItem into a show list row: content clipped to five lines with a more button, time,
 * place, circle name, the first picture as cover, mall goods and the applaud count. Taps open the
 * post, the map, the circle or the goods through UrlScheme and showPlace. applaudsClick toggles
 * the applaud after login. Subclasses pass their own layout and override bindView and bindApplaud
 * to add parts.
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

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.login.UserApi;

/** The older show post row. */
public class ShowItemDataViewOld extends DataView<ShowItem> {
    TextView contentV, contentMoreV, locationName, time, longcontentV, applaudsCount, commentMore, circleNameV, certDesV;
    TextView firstComment, secondComment, thirdComment, forthComment, fifthComment, goodsTitlev, goodsLikeNumV, goodsPriceV;
    LinearLayout locationBox, applaudboxs, commentBox;
    FrescoImageView covepicV, topicPartivipationCover, goodsPicV;
    ImageView more, videoPlayV;
    View commentLineV, llBoxV, commentBoxTopV, viewLongV, goodsContentBoxV, purchaseV;

    public ShowItemDataViewOld(Context context) {
        this(context, R.layout.show_item_old);
    }

    ShowItemDataViewOld(Context context, int layout) {
        super(context);
        // Inflates the layout given by the caller, so subclasses reuse this binding over their own
        // view tree.
        setView(LayoutInflater.from(context).inflate(layout, null));
    }

    @Override
    public void bindView(ShowItem data) {
        contentV.setText(data.getContent());
        // The line limit is reset on each bind, because a reused row may have been expanded by the
        // more button.
        contentV.setMaxLines(5);
        // The more button goes by character count, not by lines. Content of 150 characters shows
        // it; 100 characters or fewer hides it.
        contentMoreV.setVisibility(data.getContent() != null && data.getContent().length() > 100 ? View.VISIBLE : View.GONE);
        time.setText(data.getTime());
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        circleNameV.setText(data.getCircle_name());
        boolean pic = data.getPics() != null && !data.getPics().isEmpty();
        covepicV.setVisibility(pic ? View.VISIBLE : View.GONE);
        if (pic) covepicV.loadView(data.getPics().get(0), R.color.image_def);
        // The comment box here and the video play icon below are hidden on every bind.
        commentBox.setVisibility(View.GONE);
        ShowDetailHeadDataView.bindMallGoods(data.getMall_goods(), goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        videoPlayV.setVisibility(View.GONE);
        bindApplaud();
    }

    void bindApplaud() {
        applaudsCount.setText(getData().getApplaud_count() + "");
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            // Expanding removes the line limit and hides the button. Every other click target
            // opens the post.
            contentV.setMaxLines(Integer.MAX_VALUE);
            contentMoreV.setVisibility(View.GONE);
        } else {
            itemClick();
        }
    }

    public void locationBoxClick() {
        ShowDetailHeadDataView.showPlace(context, getData().getLocation(), getData().getLat(), getData().getLng());
    }

    /** Applauds the post, or takes the applaud back, once logged in. */
    public void applaudsClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowItem item = getData();
                Net.url(item.isIs_applaud() ? API.Show.cancelApplaud : API.Show.addApplaud).param("content_id", item.getId()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        // The count changes before the flag flips, because the sign comes from the
                        // old flag. An applauded post with 4 applauds sends cancel and ends at 3,
                        // not applauded.
                        item.setApplaud_count(item.getApplaud_count() + (item.isIs_applaud() ? -1 : 1));
                        item.setIs_applaud(!item.isIs_applaud());
                        // The row may be showing another post by the time the reply arrives, so
                        // only the same item is redrawn. The item itself is updated either way.
                        if (item == getData()) bindApplaud();
                    }
                });
            }
        });
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().getCircle_link());
    }
}
