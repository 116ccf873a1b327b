/*
 * Renders one search-result row: an optional title and up to three clickable labels taken from the
 * item list, with line1/line2 separators. bindView reads the extra values "type", "tag_group_id"
 * and "cert_id" through get. These decide whether the title or a padding view shows. Highlighted
 * items get their own parsed text color, and the rest use the bound link color. A label tap opens
 * its item's link through toActivity, which runs after the user has logged in.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {
    @BindView(net.duohuo.core.R.id.text)
    TextView title;
    @BindView(R.id.item)
    View itemV;
    @BindView(net.duohuo.core.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindViews({R.id.label_1, R.id.label_2, R.id.label_3})
    TextView[] labels;
    @BindColor(R.color.text_link)
    int text_color;

    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.interest_search_user_item, null));
        // The padding view starts hidden and only bindView shows it.
        this.paddingView.setVisibility(View.GONE);
    }
    @Override
    public void bindView(final InterestSearchUserItem data) {
        // "type" must be set before binding, since toString is called on it without a null check.
        String type = get("type").toString();
        if(TextUtils.isEmpty(data.getTitle())) {
            this.title.setVisibility(View.GONE);
        } else {
            this.title.setVisibility(View.VISIBLE);
            this.title.setText(data.getTitle());
            // Type "1" checks tag_group_id and any other type checks cert_id. An empty id keeps
            // the title and hides the padding; a non-empty id hides the title and shows the
            // padding. When the id is missing, the title stays visible and the padding keeps its
            // earlier state.
            if ("1".equals(type)){
                if (get("tag_group_id") != null) {
                    this.title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString())?View.VISIBLE:View.GONE);
                    this.paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString())?View.GONE:View.VISIBLE);
                }
            }else{
                if (get("cert_id") != null) {
                    this.title.setVisibility(TextUtils.isEmpty(get("cert_id").toString())?View.VISIBLE:View.GONE);
                    this.paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString())?View.GONE:View.VISIBLE);
                }
            }
        }
        // The label count is capped at 3; for example, five items give 3 and two items give 2.
        // getItem() must not be null.
        int size = data.getItem().size()>3?3:data.getItem().size();
        // With no items the whole label row is hidden, and the line separators keep whatever state
        // they had before.
        this.itemV.setVisibility(size==0?View.GONE:View.VISIBLE);
        if (size==1){
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        }else if (size>=2){
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }

        // All labels are reset to INVISIBLE, which keeps their layout space, so labels from a
        // previous bind do not show stale text.
        for(int i=0;i<3;i++){
            labels[i].setVisibility(View.INVISIBLE);
        }

        for (int i=0;i<size;i++){
            labels[i].setVisibility(View.VISIBLE);
            labels[i].setText(data.getItem().get(i).getName());
            // Only an is_highlight value of "1" uses the item's own color string.
            if("1".equals(data.getItem().get(i).getIs_highlight())){
                try {
                    labels[i].setTextColor(Color.parseColor(data.getItem().get(i).getColor()));
                }catch (IllegalArgumentException e){
                    // unparsable color: keep the current text color
                }
            }else{
                // Non-highlighted labels get text_link again, because a reused view may carry a
                // highlight color from an earlier item.
                labels[i].setTextColor(text_color);
            }
        }
    }
    @OnClick({R.id.label_1})
    public void label1Click() {
        toActivity(getData().getItem().get(0).getLink());
    }
    @OnClick({R.id.label_2})
    public void label2Click() {
        // The label 2 and 3 handlers check the list size so a shorter list cannot be read past its
        // end.
        if (getData().getItem().size()>=2) {
            toActivity(getData().getItem().get(1).getLink());
        }
    }
    @OnClick({R.id.label_3})
    public void label3Click() {
        if (getData().getItem().size()>=3) {
            toActivity(getData().getItem().get(2).getLink());
        }
    }
    /**
     * getContext() must be an Activity because of the cast. The link opens only from the login
     * callback.
     */
    public void toActivity(final String link){
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(), link);
            }
        });
    }
}
