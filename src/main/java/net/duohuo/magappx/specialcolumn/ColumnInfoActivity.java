/*
 * Fetches one column by the columnId extra and shows its items in a grid. The adapter reads
 * directly from the albums list, which starts empty. The network callback fills it once and then
 * calls notifyDataSetChanged on the whole adapter. On a failed answer the title stays unset and
 * the grid stays empty.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.AlbumViewHolder;

/** A paid column ("columnHome"): its albums, three a row. */
public class ColumnInfoActivity extends MagBaseActivity {
    @Extra
    String columnId;

    /**
     * Shared by the adapter and the load callback; only appended to, and nothing clears it.
     */
    final List<ColumnInfoItem> albums = new ArrayList<>();
    RecyclerView listV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_info);
        listV = (RecyclerView) findViewById(R.id.recyclerview);
        // Span count 3: positions 0 to 2 fill the first row, 3 to 5 the second, and so on.
        listV.setLayoutManager(new GridLayoutManager(this, 3));
        listV.setAdapter(new RecyclerView.Adapter<AlbumViewHolder>() {
            @Override
            public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every cell uses the same holder type; viewType is ignored.
                return new AlbumViewHolder(ColumnInfoActivity.this);
            }

            @Override
            public void onBindViewHolder(AlbumViewHolder holder, int position) {
                holder.bindValue(albums.get(position), position);
            }

            @Override
            public int getItemCount() {
                return albums.size();
            }
        });
        Net.url(API.SpecialColumn.getColumnInfo).param("id", columnId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) return;
                setTitle(SafeJsonUtil.getString(result.getData(), "title"));
                // The list is turned into a JSON string and parsed again so that each entry is
                // mapped onto ColumnInfoItem by field name.
                albums.addAll(JSON.parseArray(result.getList().toJSONString(), ColumnInfoItem.class));
                listV.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
