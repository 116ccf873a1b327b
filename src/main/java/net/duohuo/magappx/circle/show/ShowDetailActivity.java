package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A show's detail page: loads the show by id and shows it in the header of the list. */
public class ShowDetailActivity extends MagBaseActivity {
    @Extra String id;
    ShowDetailHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        ListView listView = (ListView) findViewById(R.id.listview);
        headDataView = new ShowDetailHeadDataView(this);
        listView.addHeaderView(headDataView.getRootView());
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1));
        Net.url(API.Show.contentView).param("id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject show = result.json().getJSONObject("show");
                if (show == null) return;
                ShowDetail detail = JSON.parseObject(show.toJSONString(), ShowDetail.class);
                JSONObject circle = result.json().getJSONObject("circle");
                if (circle != null) detail.setCircle(JSON.parseObject(circle.toJSONString(), CircleItem.class));
                setTitle(detail.getTitle());
                headDataView.setData(detail);
            }
        });
    }
}
