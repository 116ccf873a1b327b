/*
 * Gives chat pages a helper that fills the list_activity layout with one text line per stored row
 * of a bean class, newest first.
 */
package net.duohuo.magappx.chat.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/** A chat page listing beans kept on the device (dbList()). */
public class ChatListActivity extends MagBaseActivity {
    protected ArrayAdapter<String> dbList(String title, Class<?> bean) {
        setContentView(R.layout.list_activity);
        setTitle(title);
        List<String> contents = new ArrayList<>();
        // Rows are ordered by a timestamp column and each is turned into JSON to read its
        // "content" property, so the bean class needs both.
        for (Object row : Ioc.get(DhDB.class).queryList(bean, "1=1 order by timestamp desc")) {
            contents.add(((JSONObject) JSON.toJSON(row)).getString("content"));
        }
        ArrayAdapter<String> rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, contents);
        ((ListView) findViewById(R.id.listview)).setAdapter(rows);
        return rows;
    }
}
