package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ForumItemDataViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aThreadRowOpensTheThreadTheAuthorOrThePicturePager() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("threads", "{\"success\":true,\"list\":[{\"userId\":\"8\",\"userName\":\"Ann\",\"title\":\"Spring fair\",\"click\":\"40\","
                + "\"link\":\"http://web.example/t/1\",\"pics\":[{\"tburl\":\"http://img.example/1.jpg\"},{\"tburl\":\"http://img.example/2.jpg\"},{\"tburl\":\"http://img.example/3.jpg\"}]}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        final DataPageAdapter adapter = new DataPageAdapter(activity, "http://mobile.forum.example/threads", ForumDataItem.class, ForumItemDataView.class);
        list.setAdapter(adapter);
        adapter.next();
        ServerRule.waitUntil(() -> adapter.getCount() == 1);
        View row = adapter.getView(0, null, list);
        assertEquals("Spring fair", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("40", ((TextView) row.findViewById(R.id.click_number)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.pic_layout_picboxs).getVisibility());

        ShadowActivity shadow = shadowOf(activity);
        ServerRule.click(row.findViewById(R.id.comment));
        assertEquals("http://web.example/t/1", shadow.getNextStartedActivity().getDataString());
        ServerRule.click(row.findViewById(R.id.head));
        Intent home = shadow.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("8", home.getStringExtra("userId"));
        ServerRule.click(row.findViewById(R.id.pic2));
        Intent pager = shadow.getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("index", -1));
        assertArrayEquals(new String[]{"http://img.example/1.jpg", "http://img.example/2.jpg", "http://img.example/3.jpg"}, pager.getStringArrayExtra("pics"));
    }
}
