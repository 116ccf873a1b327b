/*
 * Lets the user pick or propose a topic within a circle and returns it to the caller. Everything
 * depends on circle_id: only when it is non-empty does setDataList add the header view and create
 * the adapter, which loads the full topic page. Typing switches the adapter to the keyword search
 * through toNet, and emptying the box switches it back. After each successful load, onLoadSuccess
 * reads is_exist and, when no topic matches a non-empty query, fills the header with a
 * create-topic entry. Tapping a header item or a list item ends in toShowPost.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;
    
    @BindView(R.id.content)
    EditText contentV;
    
    private SearchTopicHeadDataView searchTopicHeadDataView;
    
    /**
     * Set from intent extras by SearchTopicActivity$$Proxy, which applies the same fallback as def
     * when the extra is null or empty.
     */
    @Extra(def = "allTopic")
    String mark;
    
    @Extra
    String circle_id;
    
    @Extra
    String user_id;
    
    /**
     * Only "yes" makes toShowPost add doDeal=true to the result.
     */
    @Extra(def = "no")
    String isInput;
    
    /**
     * Starts true and keeps its last value when a response has no is_exist key.
     */
    boolean isExist = true;
    
    private IconName iconName;
    
    private DataPageAdapter adapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        
        setDataList();
    }
    
    private void setDataList() {
        // Without a circle id no adapter or header is created, so the list stays empty and text
        // changes skip all adapter calls.
        if(!TextUtils.isEmpty(circle_id)) {
            iconName = new IconName();
            listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(SearchTopicActivity.this);
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int position) {
                    toShowPost(data);
                }
            });
            adapter = new DataPageAdapter(SearchTopicActivity.this
                    ,"http://forum.example/mag/circle/v1/show/topicPage","icon_name_line");
            adapter.param("circle_id", circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int position) {
                    toShowPost(data);
                }
            });
            adapter.next();
            adapter.setDataBuilder(this);
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }
    }
    
    /**
     * The launching intent is reused as the result, so its incoming extras go back along with name
     * and, when isInput is "yes", doDeal. Data that is not an IconName closes the screen without
     * setting RESULT_OK.
     */
    public void toShowPost(Object data) {
        if(data instanceof IconName) {
                getIntent().putExtra("name", ((IconName)data).getName());
                if ("yes".equals(isInput))
                    getIntent().putExtra("doDeal", true);
                setResult(RESULT_OK, getIntent());
        }
        this.finish();
    }
    
    @Override
    public void onLoadSuccess(Task task, int what) {
        // Only successful loads whose what equals 1 update the header.
        if(!task.getResult().success() || what != 1) {
            return;
        }
        JSONObject json = task.getResult().json();
        if(json==null) {
            return;
        }
        // The header is cleared first, so an earlier create entry is dropped on every new load.
        searchTopicHeadDataView.setData(null);
        if(json.containsKey("is_exist")) {
            isExist = "true".equals(json.getString("is_exist")) ? true:false;
        }
        // is_exist becomes true only for the exact string "true"; any other value turns on the
        // create entry below.
        if(isExist)return;//显示匹配数据
        if(TextUtils.isEmpty(contentV.getText().toString()))return;//显示全部话题
        //显示新建
        iconName.setName("#" + contentV.getText().toString() + "#");
        iconName.setCreateTopic(true);
        searchTopicHeadDataView.setData(iconName);
    }
    
    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();
    }
    
    
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString())?View.GONE:View.VISIBLE);
        // the adapter only exists when a circle is given
        if(!TextUtils.isEmpty(circle_id)) {
            // An empty box switches back to the full topic page and reloads it; any other text
            // starts a keyword search.
            if(TextUtils.isEmpty(contentV.getText().toString())) {
                adapter.setUrl("http://forum.example/mag/circle/v1/show/topicPage");
                adapter.hideProgress();
                adapter.setDataBuilder(this);
                adapter.refresh();
            } else {
                toNet();
            }
        }
    }
    
    /**
     * Each edit issues a new refresh with the whole current text as the keyword, scoped to the
     * same circle.
     */
    private void toNet() {
        adapter.setUrl("http://forum.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword",contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }
    
    @Override
    public List buildList(Result result,int page) {
        // Every parsed row gets the link search_topic_link before it goes to the adapter.
        List<IconName> list = JSON.parseArray(result.getList().toJSONString(),IconName.class) ;
        if(list != null && list.size() > 0) {
            for(int i=0;i<list.size();i++) {
                list.get(i).setLink("search_topic_link");
            }
        }
        return list;
    }
    
    /**
     * Expects the clear button's parent to hold the EditText at child index 1. Setting empty text
     * fires onTextChanged, which reloads the full topic page.
     */
    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        ((EditText) ((ViewGroup)view.getParent()).getChildAt(1)).setText("");
    }

    /**
     * Like backClick, this only finishes and sets no result.
     */
    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        finish();
    }
}
