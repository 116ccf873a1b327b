/*
 * Robolectric tests for the video preview page in its two modes. In delete mode, the action button
 * asks for confirmation. Declining keeps the page open, while confirming finishes it with
 * RESULT_OK. Given an http url, the page requests that path from the ServerRule, and a tap on the
 * video view closes it.
 */
package net.duohuo.magappx.video.videoplay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.ChatPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoPicActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void inDeleteModeAConfirmedDeleteReturnsOk() {
        // The file never has to exist; the isDelete extra "1" alone puts the action button into
        // delete mode.
        Intent intent = new Intent().putExtra("url", "/sdcard/none.mp4").putExtra("isDelete", "1");
        VideoPicActivity activity = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.navi_action));
        // ChatPages.answer presses the dialog's negative button, which must leave the page
        // running.
        ChatPages.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.navi_action));
        // The second tap raises the dialog again, and confirming it finishes the page.
        ChatPages.confirm();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void fetchesTheVideoThroughTheServerAndATapCloses() throws Exception {
        Intent intent = new Intent().putExtra("url", "http://mobile.forum.example/video/a.mp4");
        VideoPicActivity activity = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        // The wait passes once the ServerRule has seen a request for the url's path, which shows
        // the page downloads the video.
        waitUntil(() -> server.request("video/a.mp4") != null);
        click(activity.findViewById(R.id.videoPicView));
        assertTrue(activity.isFinishing());
    }
}
