/*
 * Shows a paged contact list with a header of counts. onCreate sets the layout, then the navigator
 * title and back label, then builds the adapter, which loads pages from the server. buildList
 * turns each page's result into row items. onLoadSuccess, on a successful page 1 only, passes the
 * fan, follow and group counts to the header.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder,
		DataPage.OnLoadSuccessCallBack {
	@BindView(R.id.friend_listView)
	MagListView friendListView;
	DataPageAdapter adapter;
	
	private FriendSearchHeaderDataView headerDataView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_people_index);
		initView();
		setAdapter();
	}

	
	private void setAdapter() {
		adapter = new DataPageAdapter(this, "http://mobile.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class,
				ConcernedUsersDataView.class);
		headerDataView  = new FriendSearchHeaderDataView(this);
		// The header is added before setAdapter is called on the list, the order ListView requires
		// on older Android versions.
		friendListView.addHeaderView(headerDataView.getRootView());
		adapter.cache();
		adapter.param("step", 100);
		// Both callbacks are registered before next() requests the first page, so that page also
		// goes through buildList and onLoadSuccess.
		adapter.addOnLoadSuccessCallBack(this);
		adapter.setDataBuilder(this);
		adapter.next();
		friendListView.setAutoLoad();
		friendListView.setAdapter(adapter);
	}
	
	private void initView() {
		getNavigator().setTitle("通讯录");
		getNavigator().setNaviBackTitle("消息");

	}

	@Override
	public List buildList(Result r, int page) {
		// A failed result yields null instead of an empty list.
		if (!r.success()) {
			return null;
		}
		List list = new ArrayList<ConcernedUsers>();
		List<ConcernedUsers> list2 = JSON.parseArray(r.getList().toJSONString(), ConcernedUsers.class);
		// The customer-service block and the section flags come with page 1 only; every page adds
		// its users.
		if(page == 1) {
			List<ConcernedUsers> list1 = JSON.parseArray(r.get("official_customer_arr").toString(), ConcernedUsers.class);//社区客服
			if(list1 != null && list1.size() > 0) {
				list1.get(0).setOfficialTop(true);
				ListUtil.addAll(list, list1);
			}
			if(list2 != null && list2.size() > 0) {
				list2.get(0).setUserTop(true);
			}
		}
		ListUtil.addAll(list, list2);
		return list;
	}
	
	@Override
	public void onLoadSuccess(Task task, int page) {
		if(task.getResult().success()){
			if(page == 1){
				// Kept on the adapter under the same key, for page 1 only.
				adapter.set("friend_count", task.getResult().get("friend_count"));
				OptionData optionData = new OptionData();
				// A missing count counts as 0; a value whose text is not an integer throws
				// NumberFormatException. Example: fans_count "12" gives 12.
				int fans = task.getResult().get("fans_count") == null?0: Integer.valueOf(task.getResult().get("fans_count").toString()); 
				optionData.setFans(fans);
				int follow = task.getResult().get("follow_count") == null?0: Integer.valueOf(task.getResult().get("follow_count").toString()); 
				optionData.setFollow(follow);
				int group = task.getResult().get("group_count") == null?0: Integer.valueOf(task.getResult().get("group_count").toString()); 
				optionData.setGroup(group);
				headerDataView.setData(optionData);
			}
			
		}
	}
	
}
