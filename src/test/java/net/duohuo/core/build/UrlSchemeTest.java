/*
 * Checks that UrlScheme.toUrl, given a link in the app's scheme whose host names a page, starts
 * that page's activity from the calling one. Each query parameter is passed on as a string extra.
 */
package net.duohuo.core.build;

import android.content.Intent;

import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NotifyActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UrlSchemeTest {

    @Test
    public void schemeLinkStartsTheMappedPageWithItsExtras() {
        CardRecordActivity activity = Robolectric.buildActivity(CardRecordActivity.class).setup().get();
        // code=3 arrives as the string "3", not a number, and the non-ASCII title keeps its text
        // once decoded.
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://NotifyActivity?code=3&title=评论");

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("code"));
        assertEquals("评论", started.getStringExtra("title"));
    }
}
