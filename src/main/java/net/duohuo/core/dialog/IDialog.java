/*
 * Shows toasts, two-button alerts and an indeterminate progress dialog; the dialog methods return
 * what they show so the caller can dismiss it.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

public class IDialog {

    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Falls back to fixed labels for the negative and positive buttons.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    public Dialog showDialog(Context context, String title, String msg, String negative, String positive, final DialogCallBack callBack) {
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons share this listener and are told apart by which; with no callback,
                // a click only closes the dialog.
                if (callBack != null) callBack.onClick(which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(msg)
                .setNegativeButton(negative, l).setPositiveButton(positive, l);
        // An empty or null title leaves the dialog untitled.
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        return b.show();
    }

    public Dialog showProgressDialog(Context context, String msg) {
        // No title, indeterminate, and cancelable by the user.
        return ProgressDialog.show(context, null, msg, true, true);
    }
}
