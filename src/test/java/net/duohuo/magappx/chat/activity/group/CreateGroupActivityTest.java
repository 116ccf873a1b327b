/*
 * Opens the create group page by scheme, first without a logged-in user and then with one. With no
 * login the page finishes and opens the login page. With a login it shows the group limits and
 * refuses to send until a name and then an icon are given, reporting each missing value by toast.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CreateGroupActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void withoutLoginTheLoginPageOpensInstead() throws Exception {
        // No user id is set in this test, so the page counts the user as not logged in.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupChatCreate(home).go();
        CreateGroupActivity page = ServerRule.started(home, CreateGroupActivity.class);
        assertTrue(page.isFinishing());
        // The login page is looked up through the same scheme map the app uses, under the name
        // login.
        assertEquals(UrlSchemeProxy.urlToActivity("login").getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGroupNeedsANameAndThenAnIconBeforeItIsSent() throws Exception {
        // Any nonzero user id counts as logged in here; 5 is only a value to pass that check.
        Ioc.get(UserPreference.class).userId = 5;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupChatCreate(home).createMax("3").groupsCount("1").go();
        CreateGroupActivity page = ServerRule.started(home, CreateGroupActivity.class);
        // The tips sentence is built from createMax 3 and groupsCount 1 given in the scheme.
        assertEquals("您一共可以创建3个群组，当前已创建1个", ((TextView) page.findViewById(R.id.tips)).getText().toString());
        // With an empty name the name check fails first, before the icon is checked.
        ServerRule.click(page.findViewById(R.id.join));
        assertEquals("群名称不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_group_name)).setText("跑步群");
        // The counter shows the number of name characters against the limit of 12: three
        // characters give 3/12.
        assertEquals("3/12", ((TextView) page.findViewById(R.id.tv_group_name_number)).getText().toString());
        // With a name present, the missing icon is the next check that fails.
        ServerRule.click(page.findViewById(R.id.join));
        assertEquals("请选择群图标", ShadowToast.getTextOfLatestToast());
    }
}
