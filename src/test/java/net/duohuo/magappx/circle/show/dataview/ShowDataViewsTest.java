/*
 * Binds each circle-show data view to JSON parsed with fastjson inside a plain activity, then
 * checks which child views are shown, their texts and the activity a tap starts. A shared setup
 * registers three packages in the shadow package manager, and a helper reads the intent a click
 * records. Each test only builds a view, calls setData and inspects the root view. Some views are
 * bound a second time to check that the new data replaces the old.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.dataview.model.IconName;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static net.duohuo.magappx.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The circle-show blocks and rows, bound from the JSON the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowDataViewsTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * A fresh host for each test; every data view is built on it and started intents are read from
     * its shadow.
     */
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
        // Registers these packages as installed, so code that queries the package manager for them
        // finds them present.
        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
    }

    int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /**
     * Returns the next intent the activity started after the click, or null when the click started
     * nothing.
     */
    Intent clickAndOpened(View v) {
        ServerRule.click(v);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void detailSharePanelShowsTheTaskAwardAndTheRedPacket() {
        SiteConfig config = Ioc.get(SiteConfig.class);
        // SiteConfig is a shared Ioc instance, so the share-task flag is put back to null in
        // finally, even when an assertion fails, to keep it out of later tests.
        config.is_open_share_task = "1";
        try {
            ShowDetailShareDataView share = new ShowDetailShareDataView(activity);
            // open_share plus a red packet with has_red_packet true: the padding, award box and
            // red icon must show, the plain share title must hide, and the record text must carry
            // the packet title.
            share.setData(JSON.parseObject("{\"open_share\":true,\"red_packet\":{\"has_red_packet\":true,\"title\":\"抢红包\","
                    + "\"link\":\"http://h5.example/red\"}}", ShowDetail.class));
            View v = share.getRootView();
            assertEquals(View.VISIBLE, visibility(v, R.id.padding));
            assertEquals(View.VISIBLE, visibility(v, R.id.award_box));
            assertEquals(View.GONE, visibility(v, R.id.share_titlt_view));
            assertEquals(View.VISIBLE, visibility(v, R.id.share_icon_red));
            assertEquals("抢红包", text(v, R.id.red_packet_record));
            assertEquals("http://h5.example/red", clickAndOpened(v.findViewById(R.id.red_packet_record)).getDataString());
        } finally {
            config.is_open_share_task = null;
        }
    }

    @Test
    public void giftSummaryShowsGiversOrTheEmptyNote() {
        ShowGiveGiftDataView gift = new ShowGiveGiftDataView(activity);
        // Two gift entries with gift_giving_num "2": the header reads "2人送礼物", the second giver
        // head shows and the third stays hidden, and each entry becomes one flipper line of the
        // form "name送出 gift xcount".
        gift.setData(JSON.parseObject("{\"gift_giving_num\":\"2\",\"gift_info\":[{\"from_user_name\":\"阿猫\",\"name\":\"玫瑰\",\"sum_num\":\"3\"},"
                + "{\"from_user_name\":\"阿狗\",\"name\":\"蛋糕\",\"sum_num\":\"1\"}]}"));
        View v = gift.getRootView();
        assertEquals("2人送礼物", text(v, R.id.text));
        assertEquals(View.VISIBLE, visibility(v, R.id.gift_head2));
        assertEquals(View.GONE, visibility(v, R.id.gift_head3));
        assertEquals(2, ((ViewGroup) v.findViewById(R.id.flipper)).getChildCount());
        assertEquals("阿猫送出 玫瑰 x3", ((TextView) ((ViewGroup) v.findViewById(R.id.flipper)).getChildAt(0)).getText().toString());
        // Rebinding the same data must still leave two flipper lines, so a second setData replaces
        // the lines instead of adding to them.
        gift.setData(gift.getData());
        assertEquals(2, ((ViewGroup) v.findViewById(R.id.flipper)).getChildCount());

        // An empty gift_info swaps the gift view for the empty note.
        gift.setData(JSON.parseObject("{\"gift_info\":[]}"));
        assertEquals(View.VISIBLE, visibility(v, R.id.gift_empty));
        assertEquals(View.GONE, visibility(v, R.id.gift_view));
    }

    @Test
    public void interestedStripHasACardPerItemAndHidesWhenEmpty() {
        ShowInterestedDataView strip = new ShowInterestedDataView(activity);
        // One item with pics_count 3, video true and applaud_count 0 yields one card showing "3图",
        // the play mark, and "赞" in place of a zero count.
        strip.setData(JSON.parseArray("[{\"id\":\"4\",\"content\":\"猫\",\"video\":true,\"pics_count\":3,\"applaud_count\":0,"
                + "\"user\":{\"id\":8,\"name\":\"阿猫\"},\"pics\":[{\"tburl\":\"http://img.example/1.jpg\"}]}]", ShowInterestedItem.class));
        ViewGroup cards = (ViewGroup) strip.getRootView().findViewById(R.id.recomments);
        assertEquals(1, cards.getChildCount());
        assertEquals("3图", text(cards.getChildAt(0), R.id.pic_number));
        assertEquals(View.VISIBLE, visibility(cards.getChildAt(0), R.id.video_play));
        assertEquals("赞", text(cards.getChildAt(0), R.id.applauds_count));

        // An empty list hides both the card layout and the title above it.
        strip.setData(new ArrayList<ShowInterestedItem>());
        assertEquals(View.GONE, visibility(strip.getRootView(), R.id.layout));
        assertEquals(View.GONE, visibility(strip.getRootView(), R.id.text_interested));
    }

    @Test
    public void topicRowFallsBackToInfoAndOpensItsLinkWithoutAListener() {
        TopicItemDataView row = new TopicItemDataView(activity);
        // is_open_activity "0" hides the participation button, the info text is shown as sent, and
        // tapping the info box opens the link although the test sets no listener.
        row.setData(JSON.parseObject("{\"name\":\"#猫#\",\"info\":\"12人参与\",\"is_open_activity\":\"0\",\"link\":\"http://h5.example/t\"}", IconName.class));
        View v = row.getRootView();
        assertEquals("12人参与", text(v, R.id.info));
        assertEquals(View.GONE, visibility(v, R.id.openParticipation));
        assertEquals("http://h5.example/t", clickAndOpened(v.findViewById(R.id.info_box)).getDataString());
    }

    @Test
    public void detailCircleBoxHidesWithoutACircleAndOpensItsLink() {
        ShowDetailHeadCircleDataView circle = new ShowDetailHeadCircleDataView(activity);
        // A null circle hides the box; binding a circle afterwards shows the same box again.
        circle.setData(null);
        assertEquals(View.GONE, visibility(circle.getRootView(), R.id.circle_box));
        circle.setData(JSON.parseObject("{\"name\":\"猫圈\",\"des\":\"爱猫的人\",\"link\":\"http://h5.example/c\"}", CircleItem.class));
        assertEquals(View.VISIBLE, visibility(circle.getRootView(), R.id.circle_box));
        assertEquals("爱猫的人", text(circle.getRootView(), R.id.connect));
        assertEquals("http://h5.example/c", clickAndOpened(circle.getRootView().findViewById(R.id.item)).getDataString());
    }
}
