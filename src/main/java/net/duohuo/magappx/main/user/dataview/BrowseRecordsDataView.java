/*
 * Shows one saved browse record as a swipeable row. Tapping its text opens the record's url.
 * Tapping delete removes it from the local database, reloads the row list and closes the swipe
 * menu.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

public class BrowseRecordsDataView extends DataView<BrowseRecordsDbBean> {

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @Inject
    DhDB db;

    public BrowseRecordsDataView(Context c) {
        super(c);
        // Inflates without a parent. The layout is then handed to the DataView base class, which
        // owns it.
        setView(LayoutInflater.from(c).inflate(R.layout.browse_record_item, null));
    }

    @Override
    public void bindView(BrowseRecordsDbBean data) {

        // A record with no title shows an empty string, so a recycled row never keeps the previous
        // record's text.
        desV.setText(data.getTitleSpannable() == null ? "" : data.getTitleSpannable());
    }

    @OnClick(R.id.des)
    public void desClick() {
        // A row can be clicked before any data is bound. Then nothing is opened.
        if(getData() != null){
            UrlScheme.toUrl(getContext(),getData().url);
        }
    }
    @OnClick(R.id.delete)
    public void deleteClick() {
        // Nothing happens if the database was not injected. The order matters: delete the record,
        // then refresh the list from the database, then close the open swipe menu.
        if (db != null) {
            // The refresh that follows assumes this row's adapter is a DbBeanAdapter.
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            swipeMenuLayoutV.quickClose();
        }
    }
}
