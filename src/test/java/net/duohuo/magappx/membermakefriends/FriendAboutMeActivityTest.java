/*
 * Tests the text editor that UrlSchemeProxy.friendAboutMe starts for a result with a type and a
 * starting text. Type 2 is the about-me mode: saving returns the edited text as the "data" extra
 * with RESULT_OK. Text over the limit is refused with a toast, and finishing with unsaved edits
 * shows a dialog first. Type 1 is the nickname mode, which hides the tips and finishes at once
 * when the text is untouched.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FriendAboutMeActivityTest {

    FriendAboutMeActivity open(String type, String text) throws Exception {
        // A plain Activity acts as the caller, so the editor has somewhere to return its result.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 5 is arbitrary here. ServerRule.started returns the FriendAboutMeActivity
        // that this caller launched.
        UrlSchemeProxy.friendAboutMe(from).type(type).text(text).goForResult(5);
        return ServerRule.started(from, FriendAboutMeActivity.class);
    }

    @Test
    public void editedTextGoesBackToTheCaller() throws Exception {
        FriendAboutMeActivity activity = open("2", "旧的介绍");
        assertEquals("关于我", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_text)).setText("喜欢爬山");
        click(activity.findViewById(R.id.navi_action_text));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("喜欢爬山", shadowOf(activity).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void overLongTextIsRefusedAndUnsavedEditsAskBeforeLeaving() throws Exception {
        FriendAboutMeActivity activity = open("2", "");
        // new char[501] is all '\0', and replace turns every one into the same character, giving a
        // 501-character string that the editor must refuse.
        String tooLong = new String(new char[501]).replace('\0', '字');
        ((EditText) activity.findViewById(R.id.edit_text)).setText(tooLong);
        click(activity.findViewById(R.id.navi_action_text));
        assertFalse(activity.isFinishing());
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());

        // With edits unsaved, finish() does not close the page; it stays open and a confirm dialog
        // appears.
        activity.finish();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Only pressing the dialog's positive button lets the page finish.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nicknameModeHidesTheTipsAndLeavesWhenUntouched() throws Exception {
        FriendAboutMeActivity activity = open("1", "小明");
        assertEquals("交友昵称", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.tips).getVisibility());
        // With the starting text untouched, finish() closes the page without a dialog.
        activity.finish();
        assertTrue(activity.isFinishing());
    }
}
