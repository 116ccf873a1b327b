package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;

import net.duohuo.magapp.R;
import net.duohuo.magappx.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchPositionActivityTest {

    @Test
    public void picksAPlaceOfTheCitySearchAndReturnsItWithType1() throws Exception {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), SearchPositionActivity.class).putExtra("position_city", "杭州");
        SearchPositionActivity activity = Robolectric.buildActivity(SearchPositionActivity.class, intent).setup().get();
        EditText content = (EditText) activity.findViewById(R.id.content);
        content.setText("西湖");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        activity.findViewById(R.id.search).performClick();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The Baidu stand-in finds nothing: the list stays empty and "无结果" shows.
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_text).getVisibility());

        // The places Baidu answers for the city replace the list.
        PoiInfo place = new PoiInfo();
        place.name = "西湖文化广场";
        place.address = "中山北路";
        place.location = new LatLng(30.28, 120.16);
        PoiResult result = new PoiResult();
        result.getAllPoi().add(place);
        Field f = activity.mPoiSearch.getClass().getDeclaredField("listener");
        f.setAccessible(true);
        ((OnGetPoiSearchResultListener) f.get(activity.mPoiSearch)).onGetPoiResult(result);
        int row = list.getHeaderViewsCount();
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals("西湖文化广场", ((TextView) rowView.findViewById(R.id.name)).getText().toString());

        list.performItemClick(rowView, row, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent back = shadow.getResultIntent();
        assertEquals(1, back.getIntExtra("type", 0));
        assertEquals("西湖文化广场", back.getStringExtra("address"));
        // Without a Google map key the Baidu position is returned as it is.
        assertEquals(30.28, back.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(120.16, back.getDoubleExtra("lng", 0), 1e-9);
    }
}
