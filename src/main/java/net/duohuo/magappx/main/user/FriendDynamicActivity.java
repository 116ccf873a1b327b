/*
 * Shows a paged list of friend activity for one user: onCreate resolves the title and user id,
 * builds a DataPageAdapter on the user-activity endpoint with type 2, starts the first load and
 * attaches an empty-state view to the list. Apart from the bound views and extras, no state
 * outlives onCreate.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

	@BindView(R.id.listview)
	MagListView listView;
	
	@BindColor(R.color.grey_bg)
	int grey_bg;
	
	@Extra
	String title;
	@Extra
	String userId;
	
	List list = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		// When no title extra is passed, the fixed default heading is shown.
		setTitle(TextUtils.isEmpty(title)?"好友动态":title);
		
		listView.setBackgroundColor(grey_bg);
		
		
		// Without a userId extra, the logged-in user's id from UserPreference is used, turned into
		// a String by concatenation because the adapter parameter is sent as text.
		if(TextUtils.isEmpty(userId)) {
			userId = Ioc.get(UserPreference.class).getUserId() + "";
		}
		
		DataPageAdapter adapter;
		adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
		adapter.param("user_id", userId);
		adapter.param("type", 2);//获取好友动态
		// Both calls come before setAdapter, so the list is attached to an adapter that has
		// already started its first request.
		adapter.cache();
		adapter.next();
		listView.setAdapter(adapter);

		// The stub must be inflated first, because listview_empty and its image and text exist
		// only after inflation and the lookups below would return null otherwise.
		ViewStub empty = (ViewStub)findViewById(R.id.empty_box);
		empty.inflate();
		View emptyView = findViewById(R.id.listview_empty);
		ImageView emptyImage = (ImageView) findViewById(R.id.list_empty_image);
		TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
		emptyImage.setImageResource(R.drawable.exception_no_content);
		emptyText.setText("还没有任何好友动态 ");
		// The list shows the inflated box instead of rows whenever the adapter holds no items.
		listView.setEmptyView(emptyView);
	}
	

}
