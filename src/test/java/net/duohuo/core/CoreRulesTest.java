/*
 * Checks rules of the core framework through Ioc: DhDB saving, querying and deleting beans,
 * EventBus delivery and holding of events by name, and ProxyTool filling @Extra and @Inject fields
 * from an intent. Ioc.init runs before each test with the Robolectric application, so every
 * Ioc.get in a test resolves against it.
 */
package net.duohuo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.chat.bean.PushRecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    @Before
    public void setUp() {
        Ioc.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void dhdbSavesOverTheSameRowQueriesByParameterAndDeletes() {
        DhDB db = Ioc.get(DhDB.class);
        VideoBean v = new VideoBean();
        // The quote in this value checks that queries bind it as a parameter; pasting it into SQL
        // text would break the statement.
        v.remotePath = "http://v.example/a'b.mp4";
        v.localPath = "/old";
        db.save(v);
        // The first save assigns a positive id. The second save of the same object must update
        // that row rather than insert another, so the list holds one bean.
        assertTrue(v.id > 0);
        v.localPath = "/new";
        db.save(v);
        assertEquals(1, db.queryList(VideoBean.class, null).size());
        // The name queryFrist is used as the framework spells it.
        VideoBean found = db.queryFrist(VideoBean.class, "remotePath=?", "http://v.example/a'b.mp4");
        assertEquals("/new", found.localPath);
        assertEquals(v.id, found.id);
        db.delete(found);
        assertNull(db.queryFrist(VideoBean.class, "remotePath=?", v.remotePath));

        PushRecordBean p = new PushRecordBean();
        p.setTitle("t");
        db.save(p);
        db.save(new PushRecordBean());
        // The where text can carry an order clause after a condition; both beans count, including
        // the one with no title.
        assertEquals(2, db.queryList(PushRecordBean.class, "1=1 order by id desc").size());
        db.deleteAll(PushRecordBean.class);
        assertTrue(db.queryList(PushRecordBean.class, null).isEmpty());
    }

    @Test
    public void eventBusDeliversByNameUnregistersByOwnerAndQueuesUntilCleared() {
        EventBus bus = Ioc.get(EventBus.class);
        final List<String> got = new ArrayList<>();
        // Listeners are keyed by event name and an owner tag, so unregistering owner A leaves B
        // registered.
        bus.registerListener("switchAcccount", "A", listener("A", got));
        bus.registerListener("switchAcccount", "B", listener("B", got));
        bus.fireEvent("switchAcccount", "avatar.png");
        assertEquals("[A:avatar.png, B:avatar.png]", got.toString());
        bus.unregisterListener("switchAcccount", "A");
        got.clear();
        bus.fireEvent("switchAcccount", "x");
        assertEquals("[B:x]", got.toString());

        got.clear();
        // An event fired with no listener is held until one registers. clearEvents drops the held
        // loginSuccess event, so C gets nothing, while D receives the held "late" event as soon as
        // it registers.
        bus.fireEvent("loginSuccess", "stale");
        bus.clearEvents("loginSuccess");
        bus.fireEvent("pic_captcha_success", "late");
        bus.registerListener("loginSuccess", "C", listener("C", got));
        bus.registerListener("pic_captcha_success", "D", listener("D", got));
        assertEquals("[D:late]", got.toString());
    }

    static OnEventListener listener(final String who, final List<String> got) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Records the owner and the event's first parameter, e.g. A:avatar.png.
                got.add(who + ":" + event.getParams()[0]);
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void proxyToolReadsExtrasByNameThenUnderlineKeepsInitialAndDefaultsAndInjects() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtrasActivity.class)
                .putExtra("user_id", "7").putExtra("group_id", "g1").putExtra("title", "T");
        // The activity is built but not set up; inject is called directly so only ProxyTool fills
        // the fields.
        ExtrasActivity a = Robolectric.buildActivity(ExtrasActivity.class, intent).get();
        ProxyTool.inject(a);
        // The field userId matches the extra user_id: when no extra has the plain field name, the
        // underscore form of the name is used.
        assertEquals("7", a.userId);
        assertEquals("g1", a.groupId);
        assertEquals("T", a.title);
        // A missing extra leaves the field's initial value, def supplies "no" for isInput, and
        // circleId, with neither, stays null.
        assertEquals("kept", a.mark);
        assertEquals("no", a.isInput);
        assertNull(a.circleId);
        // @Inject receives the same EventBus instance that Ioc hands out.
        assertSame(Ioc.get(EventBus.class), a.bus);
    }

    public static class ExtrasActivity extends Activity {
        @Extra
        String userId;
        @Extra(name = "group_id")
        String groupId;
        @Extra
        String title;
        @Extra
        String mark = "kept";
        @Extra(def = "no")
        String isInput;
        @Extra
        String circleId;
        @Inject
        EventBus bus;
    }
}
