/*
 * Shows a paged list of CardRecordItem entries from merchantCardRecord, each drawn by
 * CardRecordItemDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/** The cards the user got from merchants ("cardRecord"). */
public class CardRecordActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // next() requests the first page right away, once the layout is set.
        list("卡券记录", API.User.merchantCardRecord, CardRecordItem.class, CardRecordItemDataView.class).next();
    }
}
