/*
 * Shows a paged video search list backed by a DataPageAdapter whose "keywords" parameter is the
 * search box text, and loads the first page when the screen opens. Typing only shows or hides the
 * clear button. A search runs on the keyboard's search action, on the button bound to onSearch, or
 * after clearing. search() rewrites the keyword parameter and the title together, then refreshes
 * the adapter, so the title always matches the list being loaded.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")//视频搜索
public class VideoSearchActivity extends MagBaseActivity {

	@BindView(R.id.short_search_edit)
	EditText shortSearchEdit;
	@BindView(R.id.search_clear)
	View searchClearV;
	@BindView(R.id.reecommend_title)
	TextView reecommendTitleV;
	@BindView(R.id.listview)
	MagListView listView;
	@BindView(R.id.empty_box)
	ViewStub stub;
	private String edInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_search_activity);
		searchClearV.setVisibility(View.GONE);
		// The stub is inflated once and set as the list's empty view, so a search with no hits
		// shows the no-results image and 暂无内容 instead of a blank list.
		View emptyView=stub.inflate();
		ImageView list_empty_image1 =emptyView.findViewById(R.id.list_empty_image);
		TextView  list_empty_text1 = emptyView.findViewById(R.id.list_empty_text);
		list_empty_image1.setImageResource(R.drawable.exception_no_search_results);
		list_empty_text1.setText("暂无内容");
		listView.setEmptyView(emptyView);
		adapter=new DataPageAdapter(this, API.Video.videoSearch,VideoSearchItem.class,VideoSearchDataView.class);
		// The keyword is whatever the box holds at creation; next() then requests the first page
		// with it.
		adapter.param("keywords", shortSearchEdit.getText().toString());
		listView.setAdapter(adapter);
		adapter.next();
		shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search();
				}
				return false;
			}
		});

	}

	DataPageAdapter adapter;
	@OnClick(R.id.icon_navi_back)
	public void cancel(){
		finish();
	}
	@OnTextChanged(R.id.short_search_edit)
	public void onTextChanged(){
		searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString())?View.GONE:View.VISIBLE);
	}
	@OnClick(R.id.search_clear)
	public void onClear(View v) {
		// Setting empty text fires onTextChanged, which hides this clear button. search() then
		// takes its empty branch and switches back to the 推荐视频 list.
		shortSearchEdit.setText("");
		search();
	}

	@OnClick(R.id.short_search_cancel)
	public void onSearch(View v) {
		search();
	}

	//具体搜索请求
	public void search() {
		// For input cat the title becomes 与“cat”相关的 and keywords=cat. For an empty box, keywords
		// is reset to "" so an earlier query does not linger in the adapter's parameters.
		if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
			adapter.param("keywords", "");
			reecommendTitleV.setText("推荐视频");
		} else {
			reecommendTitleV.setText("与“"+shortSearchEdit.getText().toString()+"”相关的");
			edInput = shortSearchEdit.getText().toString().trim();
			adapter.param("keywords", shortSearchEdit.getText().toString());

		}
		adapter.refresh();
	}
}
