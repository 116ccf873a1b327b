/*
 * Tests the pair success screen started with userId 12. A non-empty greeting is added to chat
 * conversation "user12" and the screen finishes; an empty greeting is refused with a toast and the
 * screen stays open.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetPairSuccessActivityTest {

    MeetPairSuccessActivity open() {
        return Robolectric.buildActivity(MeetPairSuccessActivity.class, new Intent().putExtra("userId", "12").putExtra("picUrl", "h12")).setup().get();
    }

    @Test
    public void theGreetingGoesToTheMatchedUsersChatAndCloses() {
        MeetPairSuccessActivity activity = open();
        ((EditText) activity.findViewById(R.id.pair_edit_text)).setText("你好呀");
        // Messages are counted first so the +1 check holds whatever "user12" already held.
        // createConversatinIfNotExist makes the conversation if it is missing.
        int sent = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user12", 1).getAllMessages().size();
        click(activity.findViewById(R.id.pair_send_msg));
        assertTrue(activity.isFinishing());
        assertEquals(sent + 1, MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user12", 1).getAllMessages().size());
    }

    @Test
    public void anEmptyGreetingIsRefused() {
        MeetPairSuccessActivity activity = open();
        // No text was entered, so the greeting is empty and must be refused.
        click(activity.findViewById(R.id.pair_send_msg));
        assertFalse(activity.isFinishing());
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
    }
}
