/*
 * Builds a paged, auto-loading list of one forum's threads from API.Forum.thread_list, filtered by
 * the fid and circleId arguments. The style_type argument picks the layout. "grid" regroups each
 * response into ShowItem rows of two entries, shown by FroumDataView; any other value keeps one
 * ForumDataItem per row, shown by the class row() returns. The list view and adapter are built
 * once and kept in fields, so later onCreateView calls return the same view.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.ArrayList;
import java.util.List;

/** A forum's threads (fid, circleId): weibo-style rows, or two a row with style_type "grid". */
public class ForumStyleListFragment extends TabFragment {
    MagListView listView;
    DataPageAdapter adapter;

    /** The row of a thread outside the grid. */
    Class<? extends DataView> row() {
        // Package-visible and non-final, so a subclass can swap the non-grid row view without
        // touching onCreateView.
        return FroumDataViewStyleWeiBo.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the kept view keeps its loaded pages when onCreateView runs again, instead of
        // building a second adapter and request.
        if (listView != null) return listView;
        Bundle args = getArguments();
        // A missing style_type gives null, which equals() treats as not grid.
        boolean grid = "grid".equals(args.getString("style_type"));
        adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, grid ? ShowItem.class : ForumDataItem.class, grid ? FroumDataView.class : row());
        // Only grid needs a builder. Other styles leave parsing to the adapter with ForumDataItem
        // as the item class.
        if (grid) adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                JSONArray list = result.success() ? result.getList() : null;
                if (list == null) return null;
                List<ShowItem> rows = new ArrayList<>();
                // Pairs consecutive entries. For 5 threads i runs 0, 2, 4, giving rows [0,1],
                // [2,3] and [4]; Math.min keeps the last slice from running past the end.
                for (int i = 0; i < list.size(); i += 2) {
                    ShowItem row = new ShowItem();
                    // Round-trips the slice through a JSON string so fastjson re-parses each entry
                    // as a WetherFallyItem.
                    row.setShow_item(JSON.parseArray(JSON.toJSONString(list.subList(i, Math.min(i + 2, list.size()))), ShowItem.WetherFallyItem.class));
                    rows.add(row);
                }
                return rows;
            }
        });
        adapter.param("fid", args.getString("fid"));
        // The circleId argument is sent under the request name circle_id.
        adapter.param("circle_id", args.getString("circleId"));
        listView = new MagListView(getActivity(), null);
        listView.setId(R.id.listview);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.next();
        return listView;
    }
}
