/*
 * Checks the one-field edit page used here to change the signature, against a server rule that
 * gives canned JSON replies and records requests. openSignEdit builds the page through the
 * URL-scheme builder with a title, a starting text, the submit endpoint and the form key for the
 * text. The first test follows a successful save: form field, finished page, result intent and
 * toast. The second walks through the refusals in order: unchanged text, empty text, then a server
 * reply with success false, which leaves the page open.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SimpleEditActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Both tests open the page here, so the endpoint passed to url must be the path they answer
     * and read back, and "sign" is the form key the first test checks.
     */
    SimpleEditActivity openSignEdit() {
        return Pages.open(SimpleEditActivity.class, a -> UrlSchemeProxy.simple_edit(a).title("修改签名").content("旧签名")
                .url("http://mobile.forum.example/mag/user/v1/user/updateUser").contentKey("sign").go());
    }

    @Test
    public void doneSendsTheNewTextUnderTheContentKeyAndReturnsIt() throws Exception {
        // Registered before the page opens, so the reply is in place when done is tapped.
        server.answer("mag/user/v1/user/updateUser", "{\"success\":true}");
        SimpleEditActivity activity = openSignEdit();
        EditText content = activity.findViewById(R.id.content);
        assertEquals("旧签名", content.getText().toString());
        content.setText("新签名");
        ServerRule.click(activity.findViewById(R.id.navi_action_text));
        // The save completes asynchronously, so the test waits for the page to finish before it
        // reads the recorded form and the result intent.
        ServerRule.waitUntil(activity::isFinishing);
        assertEquals("新签名", server.request("mag/user/v1/user/updateUser").form.get("sign"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("新签名", shadowOf(activity).getResultIntent().getStringExtra("content"));
        assertEquals("已修改签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrUnchangedTextIsNotSentAndAServerRefusalKeepsThePage() throws Exception {
        server.answer("mag/user/v1/user/updateUser", "{\"success\":false,\"msg\":\"含有敏感词\"}");
        SimpleEditActivity activity = openSignEdit();
        TextView done = activity.findViewById(R.id.navi_action_text);
        // The first tap comes while the text still equals the starting content "旧签名", so only the
        // unchanged-text toast is expected.
        ServerRule.click(done);
        assertEquals("没有修改哈!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.content)).setText("");
        ServerRule.click(done);
        assertEquals("输入内容不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.content)).setText("坏词");
        ServerRule.click(done);
        // The reply's msg becomes the toast. Waiting for it shows the refusal was handled before
        // the test checks that the page has not finished.
        ServerRule.waitUntil(() -> "含有敏感词".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
