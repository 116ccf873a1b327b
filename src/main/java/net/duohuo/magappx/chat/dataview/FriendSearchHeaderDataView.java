/*
 * Shows the header of a friend list, with a search entry and an embedded option area. The
 * constructor inflates the layout and creates a FriendOptionDataView over the data_view_option
 * child. bindView only forwards the OptionData to that child view. A tap on the search entry opens
 * the user search page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

public class FriendSearchHeaderDataView extends DataView<OptionData> {

    @BindView(R.id.friend_search)
    @ClickAlpha
    LinearLayout friendSearch;
    @BindView(R.id.friend_fans_tv)
    TextView friendFansTv;
    @BindView(R.id.friend_fans)
    LinearLayout friendFans;
    @BindView(R.id.data_view_option)
    LinearLayout dataViewOption;

    private FriendOptionDataView optionDataView;
    public FriendSearchHeaderDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dataview_search_header,null);
        setView(view);
        // The option view is given the data_view_option child of this header, so its content
        // renders inside the header. It is built once and rebound with every bindView.
        optionDataView = new FriendOptionDataView(context,view.findViewById(R.id.data_view_option));
        // The root is forced visible on construction, whatever visibility the layout declares.
        getRootView().setVisibility(View.VISIBLE);

    }

    @Override
    public void bindView(OptionData data) {
        optionDataView.setData(data);
    }
    @OnClick(R.id.friend_search)
    void onclick(){
        // The search page is opened without any parameters, so it does not depend on the bound
        // OptionData.
        UrlSchemeProxy.usersearch(context).go();
    }
}
