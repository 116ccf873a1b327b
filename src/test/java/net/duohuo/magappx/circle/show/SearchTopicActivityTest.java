/*
 * Tests the topic picker, started for a result with circle id 7 and isInput "yes". Its listview
 * carries one header row plus a row for each topic from topicPage. Text typed into the content
 * field is sent to topicSearch as its keyword. When the search answers is_exist "false", the page
 * offers to create the typed topic, shown wrapped as "#…#". Each path ends by checking the result
 * intent handed back. The last test registers no answer and expects only the header to remain.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchTopicActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A bare host starts the picker for a result with request code 3, and started returns the
     * picker it launched.
     */
    SearchTopicActivity open() throws Exception {
        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.search_topic(post).circle_id("7").isInput("yes").goForResult(3);
        return ServerRule.started(post, SearchTopicActivity.class);
    }

    @Test
    public void picksATopicOfTheCircleAndReturnsItsName() throws Exception {
        server.answer("mag/circle/v1/show/topicPage", "{\"success\":true,\"list\":[{\"name\":\"#旅行#\",\"des\":\"去远方\"}]}");
        SearchTopicActivity activity = open();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        // A count of 2 means the header row plus the single topic from the answer.
        waitUntil(() -> list.getCount() == 2);
        assertEquals("7", server.request("mag/circle/v1/show/topicPage").query.get("circle_id"));
        // Position 1 is the topic row just after the header.
        TextView name = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.name);
        assertEquals("#旅行#", name.getText().toString());

        // Tapping the row's info box must finish the picker with RESULT_OK, the topic name, circle
        // id "7" and doDeal true.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.info_box));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("#旅行#", shadow.getResultIntent().getStringExtra("name"));
        assertEquals("7", shadow.getResultIntent().getStringExtra("circle_id"));
        assertTrue(shadow.getResultIntent().getBooleanExtra("doDeal", false));
    }

    @Test
    public void offersToCreateATypedTopicTheCircleLacks() throws Exception {
        server.answer("mag/circle/v1/show/topicPage", "{\"success\":true,\"list\":[]}");
        // The topic search reports that the keyword does not exist, which is what makes the create
        // option appear.
        server.answer("mag/circle/v1/Show/topicSearch", "{\"success\":true,\"is_exist\":\"false\",\"list\":[]}");
        SearchTopicActivity activity = open();
        ((EditText) activity.findViewById(R.id.content)).setText("猫");
        final TextView head = (TextView) activity.findViewById(R.id.name);
        // Setting the text alone, with no button press, must send the search; the head view then
        // shows the keyword wrapped in "#" marks.
        waitUntil(() -> "#猫#".equals(head.getText().toString()));
        assertEquals("猫", server.request("mag/circle/v1/Show/topicSearch").query.get("keyword"));

        // Choosing create must return the wrapped name as the result.
        click(activity.findViewById(R.id.create_topic));
        assertEquals("#猫#", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aFailedTopicAnswerLeavesOnlyTheHead() throws Exception {
        // No topicPage answer is registered here; the test waits for the request to be recorded,
        // then idles the main looper so any reply handling runs before it counts rows.
        SearchTopicActivity activity = open();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        waitUntil(() -> server.request("mag/circle/v1/show/topicPage") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the header row remains.
        assertEquals(1, list.getCount());
    }
}
