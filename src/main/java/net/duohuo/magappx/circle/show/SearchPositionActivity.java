/*
 * Lets the user type a place name and returns the chosen place to the caller as a result intent
 * holding type 1, an address and a latitude/longitude pair. onCreate picks one of two search back
 * ends. When the googleMapKey resource is non-empty and AppPreference.mapMakers is 1, a
 * single-page DataPageAdapter queries the Google Places text search, and buildList turns its JSON
 * into GooglePositionItem rows. Otherwise a local adapter with no URL is filled by the Baidu
 * PoiSearch callback. searchClick repeats the same two-part test on every search, so both checks
 * must stay in step.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity extends MagBaseActivity implements DataPage.DataBuilder{

	@BindView(net.duohuo.magapp.R.id.listview)
	MagListView listV;
	@BindView(R.id.content)
	EditText contentV;

	@BindView(net.duohuo.magapp.R.id.search_clear)
	View searchClearV;

	PoiSearch mPoiSearch;

	DataPageAdapter adapter;

	/**
	 * City name from the position_city extra; the Baidu search only runs when it is non-empty.
	 */
	String city;
	
	/**
	 * True when the googleMapKey string resource is non-empty. Together with
	 * AppPreference.mapMakers == 1 it selects the Google path, and it is also passed to
	 * PositionUtil.convertLatLongFromBD.
	 */
	boolean hasGoogleMapKey;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.activity_search_position);
		city = getIntent().getStringExtra("position_city");
		
		String googleKey =  getResources().getString(net.duohuo.magapp.R.string.googleMapKey);
		hasGoogleMapKey = !TextUtils.isEmpty(googleKey);
		contentV.requestFocus();
		contentV.setFocusable(true);
		contentV.setFocusableInTouchMode(true);

		// The keyboard is shown 200 ms later through the view's message queue, not directly inside
		// onCreate.
		contentV.postDelayed(new Runnable() {
			@Override
			public void run() {
				IUtil.showSoftInput(contentV);
			}
		}, 200);

		// Both default to 0.0 when the caller passes no coordinates, which makes the Google
		// location parameter "0.0,0.0".
		double latitude = getIntent().getDoubleExtra("latitude", 0.0);
		double longitude = getIntent().getDoubleExtra("longitude", 0.0);
		
		if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers == 1) {
			adapter = new DataPageAdapter(SearchPositionActivity.this
					,"https://maps.googleapis.com/maps/api/place/textsearch/json", GooglePositionItem.class, ShowPositionDataView.class);

			// The radius of 5000 and the location string bias the text search around the caller's
			// position; for example, 30.5 and 114.3 give "30.5,114.3".
			adapter.param("radius", 5000);
			
			adapter.param("key", googleKey);
			
			adapter.param("location",latitude+","+longitude);

			//不分页
			adapter.singlePage();
			adapter.setDataBuilder(this);
		} else {
			// With no URL, refresh only resets the list header through onTopBack and next does
			// nothing, so rows come only from the PoiSearch callback.
			adapter = new DataPageAdapter(getActivity(), null, PoiInfo.class, ShowSelectDataView.class) {
				@Override
				public void refresh() {
					listV.onTopBack(true,"");
				}

				@Override
				public void next() {

				}
			};
		}
		
		listV.setAdapter(adapter);
		listV.hideTopBottom();
		View empty = ((ViewStub)findViewById(net.duohuo.magapp.R.id.empty_box)).inflate();
		imageView = (ImageView) empty.findViewById(net.duohuo.magapp.R.id.list_empty_image);
		textView = (TextView) empty.findViewById(net.duohuo.magapp.R.id.list_empty_text);
		imageView.setImageResource(net.duohuo.magapp.R.drawable.exception_no_search_results);
		textView.setText("无结果");
		listV.setEmptyView(empty);
		// Hidden at first so the no-result image and text do not appear before any search.
		hideView();
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A negative index means a header row was tapped; otherwise the position is
				// shifted past the headers to index the adapter.
				if (position-listV.getHeaderViewsCount() < 0) {
					return;
				}
				Object item = adapter.getTItem(position-listV.getHeaderViewsCount());
				Intent intent = new Intent();
				intent.putExtra("type", 1);
				if(item instanceof PoiInfo) {
					PoiInfo info = ((PoiInfo)item);
					intent.putExtra("address", info.name);
					// Baidu rows carry their own location, which is converted into a GpsItem whose
					// getWgLat and getWgLon values are returned.
					GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,info.location.latitude,info.location.longitude);
					intent.putExtra("lat", gpsItem.getWgLat());
					intent.putExtra("lng", gpsItem.getWgLon());
				} else if(item instanceof GooglePositionItem) {
					intent.putExtra("address", ((GooglePositionItem)item).getName());
					GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,latitude,longitude);
					intent.putExtra("lat", gpsItem.getWgLat());
					intent.putExtra("lng", gpsItem.getWgLon());
				}
				// The screen closes after the first tap; an item of neither type still returns
				// RESULT_OK with only type set.
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

			@Override
			public void onGetPoiResult(PoiResult result) {
				// Each Baidu result replaces the whole list rather than appending to it.
				adapter.clear();
				adapter.addAll(result.getAllPoi());
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

			}

			@Override
			public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchRes) {

			}
		});

		contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId==EditorInfo.IME_ACTION_SEARCH){
					searchClick();
				}
				// Returning false lets the editor go on with its default handling of the action.
				return false;
			}
		});


	}
	ImageView imageView;
	TextView textView;
	/**
	 * The null checks let this run before onCreate has inflated the empty view.
	 */
	public void hideView() {
		if(imageView!=null){
			imageView.setVisibility(View.GONE);
		}
		if(textView!=null) {
			textView.setVisibility(View.GONE);
		}
	}

	public void showView() {
		if(imageView!=null){
			imageView.setVisibility(View.VISIBLE);
		}
		if(textView!=null) {
			textView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Runs on every edit through the text watcher. The clear button shows only while there is
	 * text, and emptying the box hides the empty-result view again.
	 */
	@OnTextChanged(R.id.content)
	public void onTextChanged(){
		searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString())?View.GONE:View.VISIBLE);
		if(TextUtils.isEmpty(contentV.getText().toString())){
			hideView();
		}
	}
	@OnClick(net.duohuo.magapp.R.id.search_clear)
	public void onClear(View view){
		// Setting empty text fires onTextChanged, which hides the clear button and the empty view.
		contentV.setText("");
	}

	@OnClick(net.duohuo.magapp.R.id.icon_navi_back)
	public void cancelClick(){
		finish();
	}
	@OnClick(net.duohuo.magapp.R.id.search)
	public void searchClick(){
		// Called before the emptiness check, so the empty view becomes visible even when the box
		// is blank and no search starts.
		showView();
		if(!TextUtils.isEmpty(contentV.getText().toString())){
			if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers == 1) {
				adapter.param("query", contentV.getText().toString());
				adapter.refresh();
			} else if(!TextUtils.isEmpty(city)) {
				// The Baidu search returns up to 30 POIs, limited to the given city. With no city
				// nothing is searched, but the keyboard is still hidden.
				mPoiSearch.searchInCity((new PoiCitySearchOption())
						.city(city)
						.keyword(contentV.getText().toString())
						.pageCapacity(30)
						.cityLimit(true));
			}
			IUtil.hideSoftInput(contentV);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the POI search instance created in onCreate.
		if(mPoiSearch!=null){
			mPoiSearch.destroy();
		}
	}

	@Override
	public List buildList(Result result,int page) {
		List<GooglePositionItem> items = null;
		if(result.success()){
			try {
				items = JSON.parseArray(result.json().getString("results"), GooglePositionItem.class);
			} catch (Exception e) {
			}
		}
		if(items==null){
			items = new ArrayList<>();
		}
		return items;
	}
}
