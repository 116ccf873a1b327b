/*
 * Lists the info items of one category in pages, with a header view above the list that shows the
 * category's first top pick. onCreate binds the views, attaches the header and then builds an
 * adapter that sends the category id to a list endpoint and requests the first page. Each
 * successful load sets the screen title from the category name in the response, and the load
 * counted as the first one also fills the header from the "toppics" array. onDestroy tells the
 * header to drop its pending messages.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
	
	@BindView(R.id.listview)
	MagListView listview;
	
	@Extra(def = "cat_id")
	String catId;

	DataPageAdapter adapter;
	
	InfoHeadDataView infoHeadDataView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rolling_notice_activity);
		ButterKnife.bind(this);
		
		infoHeadDataView = new InfoHeadDataView(getActivity());
		// The header is attached before init() sets the adapter, so it is in place before the
		// first page shows.
		listview.addHeaderView(infoHeadDataView.getRootView());
		init();
	}

	private void init() {
		adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/info/v1/info/infoListByCatId", "info_item");
		adapter.param("cat_id", catId);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.next();
		listview.setAdapter(adapter);	
	}

	@Override
	public void onLoadSuccess(Task task, int localTotal) {
		if (task.getResult().success()) {
			// The whole response is parsed as an InfoItem only to read the category name, and this
			// runs after every page that loads.
			InfoItem infoItem = JSON.parseObject(task.getResult().plain(),InfoItem.class);
			final String catName = infoItem.getCatName();
			getNavigator().setTitle(catName+"");
			
			// The header changes only when localTotal is 1; later loads leave it as it is.
			if (localTotal == 1) {
				JSONObject dataResult = task.getResult().json();
				if (dataResult == null) {
					return;
				}
				// If "toppics" is missing, the header keeps its old data; if it is present but
				// empty, the header receives null; otherwise it receives only the first element.
				if(dataResult.containsKey("toppics")){
					List<InfoHeadItem> infoHeadItems = JSON.parseArray(dataResult.getString("toppics"), InfoHeadItem.class);
					if(infoHeadItems!=null && infoHeadItems.size()>0){
						infoHeadDataView.setData(infoHeadItems.get(0));
					}else{
						infoHeadDataView.setData(null);
					}
				}
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending header messages are removed after the base teardown, and the null check covers a
		// header that was never built.
		if(infoHeadDataView!=null){
			infoHeadDataView.removeAllMsg();
		}
	}

}
