/*
 * Lists interest tags or certification categories in groups. After login is confirmed, init builds
 * a single-page DataPageAdapter whose endpoint and filter parameter depend on type. It reshapes
 * each returned group into rows of up to three tags, and sets the screen title from the first
 * page. If the user is logged out when the screen comes back, onRestart closes it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * 按兴趣标签或认证分类查找用户
 */
@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

	/**
	 * Only "1" and "2" lead to init. With the default "0", the list never gets an adapter.
	 */
	@Extra(def = "0")
	String type;//1 按标签 2 按认证分类
	@Extra(name="tag_group_id",def="")
	String tagGroupId;



	@BindView(R.id.listview)
	MagListView listview;

	DataPageAdapter adapter;

	String cert_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		listview.setBackgroundResource(R.color.grey_bg);
		// The same tag_group_id extra is copied here, so it filters in both modes: as tag_group_id
		// when type is "1", as cert_id otherwise.
		cert_id = tagGroupId;
		UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				if(type.equals("1") || type.equals("2")) {
					init();
				}
			}
		});
	}

	public void init() {
		// Type "1" selects the interest endpoint. Every other value that reaches init, which in
		// practice means "2", selects the certification and class endpoint.
		adapter = new DataPageAdapter(getActivity(), "1".equals(type) ?
				"http://mobile.forum.example/mag/user/v1/user/interestInPeopleList" : "http://mobile.forum.example/mag/user/v1/User/getAllCertAndClass",
			InterestSearchUserItem.class, InterestSearchUserDataView.class);

		if("1".equals(type)) {
			adapter.param("tag_group_id", tagGroupId);
		}else {
			adapter.param("cert_id", cert_id);
		}
		// Each group becomes rows of up to three tags, with t stepping by 3, and only the row at t
		// == 0 carries title and group_id. For example, 7 tags give rows of 3, 3 and 1. A group
		// with an empty tag array adds no rows, and a failed result returns null.
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result rs, int page) {
				if (rs.success()) {
					JSONArray dloneList = new JSONArray();
					for(int k = 0; k < rs.getList().size();k++) {
						JSONObject item = rs.getList().getJSONObject(k);
						JSONArray tags = item.getJSONArray("tag") ;
						JSONArray buildTags = new JSONArray ();
						// 每三个标签合为一行，分组标题放在第一行
						for(int t = 0; t < tags.size(); t = t + 3) {
							JSONObject listItem = new JSONObject();
							JSONArray buildTag = new JSONArray();
							if(t < (tags.size())) {
								buildTag.add(tags.getJSONObject(t));
							}
							listItem.put("item",buildTag);
							if(t == 0) {
								listItem.put("title",item.getString("group_name"));
								listItem.put("group_id",item.getString("group_id"));
							}
							buildTags.add(listItem);
							// The second and third tags are added after the row is already in
							// buildTags. They still end up in it, because listItem refers to the
							// same buildTag array object.
							if((t+1) < (tags.size())) {
								buildTag.add(tags.getJSONObject(t + 1));
							}
							if((t+2) < (tags.size())) {
								buildTag.add(tags.getJSONObject(t + 2));
							}
						}
						dloneList.addAll(buildTags);
					}
					// The reshaped rows are turned back into a JSON string and parsed, so the data
					// view receives InterestSearchUserItem rows, not the raw groups.
					return  TypeBean.parseList(dloneList.toJSONString(), InterestSearchUserItem.class);
				}
				return null;
			}
		});
		adapter.next();
		listview.setAdapter(adapter);
		adapter.singlePage();
		listview.setAutoLoad();
		// These values are stored on the adapter with set, separately from the request params
		// above, and use the same keys as the mode-specific filter.
		adapter.set("type", type);
		if("1".equals(type)) {
			adapter.set("tag_group_id", tagGroupId);
		}else {
			adapter.set("cert_id", cert_id);
		}
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {

			@Override
			public void onLoadSuccess(Task task, int page) {
				// The title is set only after a successful first page. An empty tagGroupId gives
				// the "all" heading. Otherwise the title is the first group's name, with the tag
				// suffix added in tag mode, and it is left unchanged when the list is empty.
				if (task.getResult().success() && page == 1) {
					if("1".equals(type)) {
						if(TextUtils.isEmpty(tagGroupId)) {
							setTitle("全部标签");

						}else if(!task.getResult().getList().isEmpty()) {
							setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name") + "标签");
						}
					}else {
						if(TextUtils.isEmpty(tagGroupId)) {
							setTitle("全部认证分类");
						}else if(!task.getResult().getList().isEmpty()) {
							setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name"));
						}
					}
				}
			}

		});

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// A user who logged out while away finds the screen closed on return, so init's data is
		// never shown without a login.
		if(!UserApi.checkLogin()) {
			finish();
		}
	}

}
