/*
 * Builds the @ picker screen. list() configures the fans list from API.Chat.fansList with
 * AtFansShowDataView rows, and then each user cached under CacheUtils.addAtUsers is added as a
 * header row above it.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import java.util.List;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/** The @ picker: the users last @-ed, then the fans; returns atName and atUerId. */
public class AtFansActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below can find the listview.
        setContentView(R.layout.list_activity);
        list("选择要@的人", API.Chat.fansList, AtFansData.class, AtFansShowDataView.class).next();
        MagListView listV = (MagListView) findViewById(R.id.listview);
        // A null result is tolerated, because the loop condition checks recent before calling
        // size(); such a cache then adds no headers.
        List<AtFansData> recent = SafeJsonUtil.parseList(CacheUtils.getString(this, CacheUtils.addAtUsers), AtFansData.class);
        for (int i = 0; recent != null && i < recent.size(); i++) {
            // Each recent user gets its own row view, bound once here with setData.
            AtFansShowDataView row = new AtFansShowDataView(this);
            row.setData(recent.get(i));
            listV.addHeaderView(row.getRootView());
        }
    }
}
