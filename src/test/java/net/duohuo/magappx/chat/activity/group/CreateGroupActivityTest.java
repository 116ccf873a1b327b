package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CreateGroupActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void withoutLoginTheLoginPageOpensInstead() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupChatCreate(home).go();
        CreateGroupActivity page = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(UrlSchemeProxy.urlToActivity("login").getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNamedGroupWithIconIsSentForReviewAndTheConfirmationClosesOnDone() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupChatCreate(home).createMax("3").groupsCount("1").go();
        CreateGroupActivity page = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("您一共可以创建3个群组，当前已创建1个", ((TextView) page.findViewById(R.id.tips)).getText().toString());
        ServerRule.click(page.findViewById(R.id.join));
        assertEquals("群名称不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_group_name)).setText("跑步群");
        assertEquals("3/12", ((TextView) page.findViewById(R.id.tv_group_name_number)).getText().toString());
        ServerRule.click(page.findViewById(R.id.join));
        assertEquals("请选择群图标", ShadowToast.getTextOfLatestToast());

        RichContent.Pic pic = new RichContent.Pic();
        pic.aid = "99";
        Field f = CreateGroupActivity.class.getDeclaredField("pic");
        f.setAccessible(true);
        f.set(page, pic);
        server.answer("mag/easemob/ChatGroups/createChatGroup", "{\"success\":true}");
        ServerRule.click(page.findViewById(R.id.join));
        ServerRule.waitUntil(page::isFinishing);
        assertEquals("99", server.request("mag/easemob/ChatGroups/createChatGroup").form.get("pic"));
        assertEquals("跑步群", server.request("mag/easemob/ChatGroups/createChatGroup").form.get("name"));
        Intent sent = shadowOf(page).getNextStartedActivity();
        SendApplyActivity confirm = Robolectric.buildActivity(SendApplyActivity.class, sent).setup().get();
        assertEquals("创建群组申请已发送", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        final boolean[] fired = {false};
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            public boolean doInUI(Event event) {
                fired[0] = true;
                return super.doInUI(event);
            }
        });
        ServerRule.click(confirm.findViewById(R.id.finish));
        ServerRule.waitUntil(() -> fired[0] && confirm.isFinishing());
    }
}
