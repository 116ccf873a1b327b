package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import net.duohuo.magappx.ServerRule;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;


/** Opens chat pages as the app does: each from the intent the page before it started. */
public class ChatPages {
    /**
     * A bare, set-up Activity to launch pages from; it has no app layout of its own.
     */
    public static Activity home() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Row i of the list, headers skipped. */
    public static View row(ListView list, int i) {
        // Header rows come first in the adapter, so row 0 sits at index getHeaderViewsCount().
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** The rows the list shows, headers left out, once there are count of them. */
    public static void waitRows(ListView list, int count) throws InterruptedException {
        // Checking the adapter first keeps the wait from passing or failing before the page has
        // set one.
        ServerRule.waitUntil(() -> list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() == count);
    }

    public static void answer(int button) {
        // Acts on the most recently shown alert dialog, so one must be showing when this is
        // called.
        ServerRule.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button));
    }

    public static void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }
}
