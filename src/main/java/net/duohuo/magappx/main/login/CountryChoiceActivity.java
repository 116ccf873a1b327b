/*
 * Lists the country codes held in SiteConfig as a JSON array, one "country +code" row per entry,
 * and returns the tapped entry's name as "country" and its code as "region" with RESULT_OK.
 * Leaving without a tap sets no result.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Lists the configured country codes; a tap returns its "country" and "region" (dialling code). */
public class CountryChoiceActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_choice);
        setTitle("选择国家和地区");
        // The loop's null check leaves the list empty when parsing gives null.
        final JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        List<String> items = new ArrayList<>();
        for (int i = 0; country != null && i < country.size(); i++) {
            // e.g. an entry with country "A" and code "1" shows "A +1".
            items.add(country.getJSONObject(i).getString("country") + " +" + country.getJSONObject(i).getString("code"));
        }
        ListView listV = findViewById(R.id.list);
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows were built in array order, so the list position indexes the same JSON
                // entry.
                JSONObject item = country.getJSONObject(position);
                Intent intent = new Intent();
                intent.putExtra("country", item.getString("country"));
                // "region" carries the dialling code, not a region name.
                intent.putExtra("region", item.getString("code"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
