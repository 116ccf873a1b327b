package net.duohuo.magappx.video.videorecord.view;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinner shown while a video is processed; cancelable with back. */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        // Back cancels the dialog; a tap outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
