package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheShowWithItsGoodsAndFollowsTheAuthor() throws Exception {
        server.answer("mag/circle/v1/show/showView", "{\"success\":true,\"show\":{\"title\":\"海边\",\"content\":\"看日落\","
                + "\"click_count\":12,\"comment_count\":4,\"is_fans\":false,\"user\":{\"id\":8,\"name\":\"阿猫\"},"
                + "\"goods\":{\"title\":\"草帽\",\"price\":\"¥20\",\"link\":\"http://shop.example/1\"}},"
                + "\"circle\":{\"id\":\"9\",\"name\":\"猫圈\",\"link\":\"http://h5.example/c9\"}}");
        server.answer("mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.showView(from).id("5").go();
        Intent started = shadowOf(from).getNextStartedActivity();
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, started).setup().get();
        waitUntil(() -> "海边".equals(text(activity, R.id.title)));
        assertEquals("5", server.request("mag/circle/v1/show/showView").query.get("id"));
        assertEquals("12", text(activity, R.id.click_number));
        assertEquals("猫圈", text(activity, R.id.circle_name_bottom));
        assertEquals("草帽", text(activity, R.id.good_title));
        assertEquals(View.GONE, activity.findViewById(R.id.goods_content_box).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.user_label_box).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.location_box).getVisibility());

        click(activity.findViewById(R.id.ll_goods));
        assertEquals("http://shop.example/1", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity.findViewById(R.id.attention));
        waitUntil(() -> activity.getString(R.string.show_detail_followed).equals(text(activity, R.id.attention)));
        assertEquals("8", server.request("mag/user/v1/UserRelation/fansAdd").query.get("user_id"));
    }
}
