package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** List rows and blocks of the home and info pages, bound from the JSON the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class DataViewsTest {
    @Rule
    public ServerRule server = new ServerRule();
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
    }

    String clickAndOpened(View v) {
        ServerRule.click(v);
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aCustomRatioBannerIsSizedByItsRatioAndOpensItsLink() {
        BannerDataView banner = new BannerDataView(activity);
        banner.setData(JSON.parseObject("{\"style\":\"6\",\"custom_width_ratio\":\"2\",\"custom_height_ratio\":\"1\","
                + "\"items\":[{\"pic\":\"http://img.example/b.jpg\",\"link\":\"http://h5.example/b\"}]}", BannerItem.class));
        View pic = banner.getRootView().findViewById(R.id.pic);
        assertEquals(IUtil.getDisplayWidth() / 2, pic.getLayoutParams().height);
        assertEquals("http://h5.example/b", clickAndOpened(pic));
    }

    @Test
    public void theFourPictureBlockOpensTheLinkOfThePictureItShowsInEachPlace() {
        CombPicDataView comb = new CombPicDataView(activity);
        comb.setData(JSON.parseObject("{\"style\":1,\"items\":[{\"link\":\"http://l.example/0\"},{\"link\":\"http://l.example/1\"},"
                + "{\"link\":\"http://l.example/2\"},{\"link\":\"http://l.example/3\"}]}", CombPicItem.class));
        View root = comb.getRootView();
        assertEquals(View.GONE, root.findViewById(R.id.rl_first).getVisibility());
        assertEquals("http://l.example/2", clickAndOpened(root.findViewById(R.id.secondPic)));
        assertEquals("http://l.example/1", clickAndOpened(root.findViewById(R.id.thirdPic)));
    }

    @Test
    public void pickingAUserReturnsItAndPutsItFirstOfTheFiveRecent() {
        CacheUtils.putString(activity, CacheUtils.addAtUsers, "[{\"userId\":1,\"name\":\"a\"},{\"userId\":2,\"name\":\"b\"},"
                + "{\"userId\":3,\"name\":\"c\"},{\"userId\":4,\"name\":\"d\"},{\"userId\":5,\"name\":\"e\"}]");
        AtFansShowDataView row = new AtFansShowDataView(activity);
        row.setData(JSON.parseObject("{\"userId\":9,\"name\":\"小王\",\"head\":\"http://img.example/h.jpg\"}", AtFansData.class));
        ServerRule.click(row.getRootView().findViewById(R.id.fans_item));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("小王", shadowOf(activity).getResultIntent().getStringExtra("atName"));
        assertEquals("9", shadowOf(activity).getResultIntent().getStringExtra("atUerId"));
        assertTrue(activity.isFinishing());
        List<AtFansData> recent = JSON.parseArray(CacheUtils.getString(activity, CacheUtils.addAtUsers), AtFansData.class);
        assertEquals(5, recent.size());
        assertEquals("小王", recent.get(0).getName());
        assertEquals("d", recent.get(4).getName());
    }

    @Test
    public void anInfoRowShowsThreeOfItsPicturesAndApplaudingCountsUp() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/info/v1/info/applaud", "{\"success\":true}");
        InfoItem item = JSON.parseObject("{\"id\":\"31\",\"title\":\"新店开业\",\"userName\":\"小编\",\"applaudCount\":4,"
                + "\"pics\":[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\",\"http://img.example/3.jpg\",\"http://img.example/4.jpg\"]}", InfoItem.class);
        WeiBoInfoListDataView row = new WeiBoInfoListDataView(activity);
        row.setData(item);
        View root = row.getRootView();
        assertEquals("新店开业", ((TextView) root.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_layout_picboxs).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals("+1", ((TextView) root.findViewById(R.id.image_num)).getText().toString());
        ServerRule.click(root.findViewById(R.id.thumbs_up));
        final TextView count = (TextView) root.findViewById(R.id.pic_zan);
        ServerRule.waitUntil(() -> "5".equals(count.getText().toString()));
        assertEquals("31", server.request("mag/info/v1/info/applaud").form.get("id"));
        assertTrue(item.isApplaud());
        assertEquals(R.drawable.share_list_praise_f, shadowOf(((ImageView) root.findViewById(R.id.applaudicon)).getDrawable()).getCreatedFromResId());
    }
}
