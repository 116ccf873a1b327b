package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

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
public class ShowListFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheCirclesShowsAndOpensThePostPageForIt() throws Exception {
        server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"晒猫\",\"user_name\":\"阿猫\"}]}");
        Ioc.get(UserPreference.class).userId = 3;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("circleId", "9").putExtra("title", "猫圈")).setup().get();
        ShowListFragment tab = new ShowListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitUntil(() -> tab.adapter.getCount() == 1);
        assertEquals("9", server.request("mag/circle/v1/show/contentNew").query.get("circle_id"));
        assertEquals("猫圈", ((TextView) tab.view.findViewById(R.id.navi_title)).getText().toString());
        View row = tab.adapter.getView(0, null, tab.listview);
        assertEquals("晒猫", ((TextView) row.findViewById(R.id.content)).getText().toString());

        click(tab.view.findViewById(R.id.navi_action));
        Intent post = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("9", post.getStringExtra("circle_id"));
    }
}
