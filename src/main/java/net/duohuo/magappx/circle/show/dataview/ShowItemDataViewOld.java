package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;

/** The older show post row: text with "more", cover, time, place, circle and applaud count; taps open the post. */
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
        setView(LayoutInflater.from(context).inflate(layout, null));
    }

    @Override
    public void bindView(ShowItem data) {
        contentV.setText(data.getContent());
        contentV.setMaxLines(5);
        contentMoreV.setVisibility(data.getContent() != null && data.getContent().length() > 100 ? View.VISIBLE : View.GONE);
        time.setText(data.getTime());
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        circleNameV.setText(data.getCircle_name());
        boolean pic = data.getPics() != null && !data.getPics().isEmpty();
        covepicV.setVisibility(pic ? View.VISIBLE : View.GONE);
        if (pic) covepicV.loadView(data.getPics().get(0), R.color.image_def);
        applaudsCount.setText(data.getApplaud_count() + "");
        commentBox.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        videoPlayV.setVisibility(View.GONE);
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
}
