/*
 * Renders one two-column grid row of the show list and handles taps in each column. bindView walks
 * up to two WetherFallyItems from the row's show_item list. Each click method passes a column
 * index of 0 or 1 to open, userHome or applaud, and these read the item again from getData() at
 * tap time. Applauding waits for login, then posts to the add or cancel endpoint according to the
 * current state. On success it flips the flag and the count in the model before redrawing that
 * column.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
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

/** A grid row of the show list: two posts side by side (index 0 left, 1 right); a row of one hides the right column. */
public class ShowWaterfallDataView extends DataView<ShowItem> {
    public FrescoImageView[] picVs, headVs, headTag;
    public TextView[] picNumberVs, userNameVs, applaudsCountVs, des;
    public ImageView[] applaudiconVs, iconPlays;
    public View bigPicListTwoV;

    public ShowWaterfallDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_waterfall_item, null));
    }

    @Override
    public void bindView(ShowItem data) {
        List<ShowItem.WetherFallyItem> items = data.getWetherFallyItems();
        // INVISIBLE rather than GONE keeps the right column's space in the layout when the row
        // holds only one post.
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Bounded by both 2 and the list size: a three-item list still fills just two columns, and
        // an empty list binds nothing beyond the visibility above.
        for (int i = 0; i < 2 && i < items.size(); i++) {
            ShowItem.WetherFallyItem item = items.get(i);
            picVs[i].loadView(item.getPic(), R.color.image_def);
            // In this row the picture count, play icon and head tag are hidden for every post.
            picNumberVs[i].setVisibility(View.GONE);
            iconPlays[i].setVisibility(View.GONE);
            headTag[i].setVisibility(View.GONE);
            headVs[i].loadView(item.getUser_head(), R.color.image_def, true);
            userNameVs[i].setText(item.getUser_name());
            des[i].setText(item.getContent());
            // Empty or null content collapses the description, so the card shows no blank text
            // line.
            des[i].setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            bindApplaud(i);
        }
    }

    /**
     * Redraws only column i's count and selected icon, reading the bound data so it shows the
     * latest toggle.
     */
    void bindApplaud(int i) {
        ShowItem.WetherFallyItem item = getData().getWetherFallyItems().get(i);
        applaudsCountVs[i].setText(item.getApplaud_count() + "");
        applaudiconVs[i].setSelected(item.isIs_applaud());
    }

    void open(int i) {
        UrlScheme.toUrl(context, getData().getWetherFallyItems().get(i).getLink());
    }

    void userHome(int i) {
        UrlSchemeProxy.userHome(context).userId(getData().getWetherFallyItems().get(i).getUser_id()).go();
    }

    void applaud(final int i) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Captures the row bound at tap time, because the list may rebind this view to
                // another row before the response arrives.
                final ShowItem row = getData();
                final ShowItem.WetherFallyItem item = row.getWetherFallyItems().get(i);
                Net.url(item.isIs_applaud() ? API.Show.cancelApplaud : API.Show.addApplaud).param("content_id", item.getId()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        // The count moves before the flag flips, so the sign comes from the old
                        // state: applauded with 5 becomes 4 and not applauded, while not applauded
                        // with 5 becomes 6 and applauded.
                        item.setApplaud_count(item.getApplaud_count() + (item.isIs_applaud() ? -1 : 1));
                        item.setIs_applaud(!item.isIs_applaud());
                        // The model always updates, but the view redraws only if it still shows
                        // the same row, so another row's column is never overwritten.
                        if (row == getData()) bindApplaud(i);
                    }
                });
            }
        });
    }

    /**
     * Taps map the left column to index 0 and the right column to index 1 in the helpers above.
     */
    public void itemClick() {
        open(0);
    }

    public void itemTwoClick() {
        open(1);
    }

    public void headClick() {
        userHome(0);
    }

    public void headTwoClick() {
        userHome(1);
    }

    public void applaudboxClick() {
        applaud(0);
    }

    public void applaudboxTwoClick() {
        applaud(1);
    }
}
