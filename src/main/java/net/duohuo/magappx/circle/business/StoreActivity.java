/*
 * Lists a merchant's stores as plain text rows. onCreate requests the store list for userId. On
 * success it turns each entry into a two-line string, name over address, and shows these through a
 * simple ArrayAdapter on the layout's list view.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/** A merchant's (userId) stores, each by its name and address. */
public class StoreActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("门店");
        Net.url(API.Business.businessStore).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply and a missing list are handled the same way: no adapter is set
                // and the screen stays empty.
                JSONArray list = result.success() ? result.getList() : null;
                if (list == null) return;
                List<String> stores = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject store = list.getJSONObject(i);
                    // String concatenation turns a missing name or address into the literal text
                    // null.
                    stores.add(store.getString("name") + "\n" + store.getString("address"));
                }
                ((ListView) findViewById(R.id.listview)).setAdapter(new ArrayAdapter<>(StoreActivity.this, android.R.layout.simple_list_item_1, stores));
            }
        });
    }
}
