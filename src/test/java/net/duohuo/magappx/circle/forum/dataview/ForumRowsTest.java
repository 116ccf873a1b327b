package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The other forum rows: a grid row of two threads, the weibo-style thread and a member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ForumRowsTest {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);

    @Test
    public void aGridRowOpensEitherThreadAndItsAuthor() {
        FroumDataView row = new FroumDataView(activity);
        row.setData(JSON.parseObject("{\"show_item\":[{\"content\":\"Left\",\"link\":\"http://web.example/1\"},"
                + "{\"content\":\"Right\",\"link\":\"http://web.example/2\",\"user_id\":\"8\",\"applaud_count\":4}]}", ShowItem.class));
        View root = row.getRootView();
        assertEquals("Right", ((TextView) root.findViewById(R.id.des2)).getText().toString());
        assertEquals("4", ((TextView) root.findViewById(R.id.applauds_count_two)).getText().toString());
        ServerRule.click(root.findViewById(R.id.big_pic_list_two));
        assertEquals("http://web.example/2", shadow.getNextStartedActivity().getDataString());
        ServerRule.click(root.findViewById(R.id.headView_two));
        assertEquals("8", shadow.getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aWeiboRowShowsThePicturesAndRoutesTaps() {
        FroumDataViewStyleWeiBo row = new FroumDataViewStyleWeiBo(activity);
        row.setData(JSON.parseObject("{\"userId\":\"8\",\"userName\":\"Ann\",\"title\":\"Fair\",\"link\":\"http://web.example/t\","
                + "\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\"},{\"tburl\":\"c\"},{\"tburl\":\"d\"}]}", ForumDataItem.class));
        View root = row.getRootView();
        assertEquals("Ann", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals("+1", ((TextView) root.findViewById(R.id.image_num)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.pic_layout_single_pic).getVisibility());
        ServerRule.click(root.findViewById(R.id.pic3));
        Intent pager = shadow.getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getIntExtra("index", -1));
        ServerRule.click(root.findViewById(R.id.comment));
        assertEquals("http://web.example/t", shadow.getNextStartedActivity().getDataString());
        ServerRule.click(root.findViewById(R.id.head));
        assertEquals("8", shadow.getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aMemberRowOpensTheMembersHome() {
        ForumMemeberDataView row = new ForumMemeberDataView(activity);
        row.setData(JSON.parseObject("{\"userId\":\"8\",\"name\":\"Ann\"}", ForumMemberItem.class));
        ServerRule.click(row.getRootView().findViewById(R.id.item_member));
        assertEquals("8", shadow.getNextStartedActivity().getStringExtra("userId"));
    }
}
