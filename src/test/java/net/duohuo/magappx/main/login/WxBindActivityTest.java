/*
 * Opened with no intent extras, the WeChat bind page treats the missing authorisation as a
 * failure: it finishes during setup and shows a toast asking the user to authorise again.
 */
package net.duohuo.magappx.main.login;

import net.duohuo.magappx.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WxBindActivityTest {

    @Test
    public void failedWxAuthorisationEndsThePageWithAHint() {
        // setup runs onCreate, so the page is already finishing when get returns.
        WxBindActivity page = Robolectric.buildActivity(WxBindActivity.class).setup().get();
        assertTrue(page.isFinishing());
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
    }
}
