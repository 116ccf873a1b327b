/*
 * Binds circle and info list views from JSON and checks layout sizes, the links that taps open and
 * an applaud round trip. The circle test encodes a banner and a four-picture block into a scheme
 * URL, opens the page, and finds the blocks among the list's headers. The info test binds a row
 * directly on a bare activity and posts its applaud to the test server.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.FragmentPageActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** List rows and blocks of the circle and info pages, bound from the JSON the server sends. */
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

    /**
     * Returns the data URI of the next activity the page started after the click.
     */
    static String clickAndOpened(Activity page, View v) {
        ServerRule.click(v);
        return shadowOf(page).getNextStartedActivity().getDataString();
    }

    @Test
    public void theCirclesAssemblyShowsItsBannerAndPictureBlocksWhichOpenTheirLinks() throws Exception {
        // The content list is answered empty, so the page loads with only the assembly headers to
        // inspect.
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[]}");
        // The banner has style 6 and a 2:1 width-to-height ratio; the comb_pic block has style 1
        // and four links numbered 0 to 3.
        String assembly = "[{\"_type\":\"banner\",\"style\":\"6\",\"custom_width_ratio\":\"2\",\"custom_height_ratio\":\"1\","
                + "\"items\":[{\"pic\":\"http://img.example/b.jpg\",\"link\":\"http://h5.example/b\"}]},{\"_type\":\"comb_pic\",\"style\":1,"
                + "\"items\":[{\"link\":\"http://l.example/0\"},{\"link\":\"http://l.example/1\"},{\"link\":\"http://l.example/2\"},{\"link\":\"http://l.example/3\"}]}]";
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://showMultiplelist?circle_index_assembly=" + Uri.encode(assembly));
        FragmentPageActivity page = ServerRule.started(activity, FragmentPageActivity.class);
        ListView list = (ListView) page.findViewById(R.id.listview);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        ViewGroup blocks = null;
        // Takes the first header holding a comb_pic item as the group of blocks, whose child 0 is
        // the banner and child 1 the picture block.
        for (int i = 0; i < adapter.getHeadersCount() && blocks == null; i++) {
            View header = adapter.getView(i, null, list);
            if (header.findViewById(R.id.comb_pic_item) != null) blocks = (ViewGroup) header;
        }
        View pic = blocks.getChildAt(0).findViewById(R.id.pic);
        // The 2:1 ratio makes the banner half as tall as the display is wide, for example 540 on a
        // 1080-wide display.
        assertEquals(IUtil.getDisplayWidth() / 2, pic.getLayoutParams().height);
        assertEquals("http://h5.example/b", clickAndOpened(page, pic));
        View comb = blocks.getChildAt(1);
        // In style 1 the first slot is hidden, and the second and third pictures open links 2 and
        // 1.
        assertEquals(View.GONE, comb.findViewById(R.id.rl_first).getVisibility());
        assertEquals("http://l.example/2", clickAndOpened(page, comb.findViewById(R.id.secondPic)));
        assertEquals("http://l.example/1", clickAndOpened(page, comb.findViewById(R.id.thirdPic)));
    }

    @Test
    public void anInfoRowShowsThreeOfItsPicturesAndApplaudingCountsUp() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/info/v1/info/applaud", "{\"success\":true}");
        // Four pictures with applaudCount 4: the row shows the grid rather than the single
        // picture, and "+1" counts the picture beyond the three shown.
        InfoItem item = JSON.parseObject("{\"id\":\"31\",\"title\":\"新店开业\",\"userName\":\"小编\",\"applaudCount\":4,"
                + "\"pics\":[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\",\"http://img.example/3.jpg\",\"http://img.example/4.jpg\"]}", InfoItem.class);
        WeiBoInfoListDataView row = new WeiBoInfoListDataView(activity);
        row.setData(item);
        View root = row.getRootView();
        assertEquals("新店开业", ServerRule.text(root, R.id.content));
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_layout_picboxs).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals("+1", ServerRule.text(root, R.id.image_num));
        ServerRule.click(root.findViewById(R.id.thumbs_up));
        final TextView count = (TextView) root.findViewById(R.id.pic_zan);
        // The count goes from 4 to 5 once the applaud post is answered, so it is polled.
        ServerRule.waitUntil(() -> "5".equals(count.getText().toString()));
        assertEquals("31", server.request("mag/info/v1/info/applaud").form.get("id"));
        // The item itself is marked applauded, and the icon switches to the filled praise
        // drawable.
        assertTrue(item.isApplaud());
        assertEquals(R.drawable.share_list_praise_f, shadowOf(((ImageView) root.findViewById(R.id.applaudicon)).getDrawable()).getCreatedFromResId());
    }
}
