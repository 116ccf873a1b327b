/*
 * Checks the certification page from one myCert reply. current_cert_info fills a header view, the
 * entries under list fill the rows, and only the row whose cert_id matches the current one shows
 * the current marker.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserAuthenticationActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void headerShowsTheCurrentCertificationAndMarksItsRow() throws Exception {
        server.answer("mag/user/v1/User/myCert", "{\"success\":true,\"current_cert_info\":{\"cert_id\":\"2\",\"name\":\"认证作者\"},"
                + "\"list\":[{\"cert_id\":\"1\",\"name\":\"认证商家\"},{\"cert_id\":\"2\",\"name\":\"认证作者\"}]}");
        UserAuthenticationActivity activity = Pages.open(UserAuthenticationActivity.class, a -> UrlSchemeProxy.userAuthentication(a).go());
        ListView list = activity.findViewById(R.id.listview);
        // Three items for two entries means the adapter count includes one item ahead of them.
        // Positions 1 and 2 are therefore cert_id 1 and cert_id 2.
        ServerRule.waitUntil(() -> list.getCount() == 3);
        assertEquals("认证作者", ServerRule.text(activity.userAuthenticationHeadView.getRootView(), R.id.name));
        // cert_id 1 is not the current certification, so its marker is gone. cert_id 2 matches
        // current_cert_info, so its marker is visible.
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.current).getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.current).getVisibility());
    }
}
