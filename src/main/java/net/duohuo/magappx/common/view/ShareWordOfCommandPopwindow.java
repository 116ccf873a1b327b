/*
 * Shows a full-width popup with a title and share text taken from a JSON object. Each of the three
 * platform handlers copies that text to the clipboard, starts the app for a fixed package name and
 * closes the popup. The activity passed in is kept for the clipboard and launch calls.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/** Shows a share code (口令); a platform tap copies it and opens that platform's app. */
public class ShareWordOfCommandPopwindow extends PopupWindow {
    TextView titleV;
    TextView contentV;
    Activity activity;

    public ShareWordOfCommandPopwindow(Activity activity, JSONObject data) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before the setText calls below, which use the bound fields.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.activity = activity;
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        contentV.setText(SafeJsonUtil.getString(data, "content"));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void wxFriendClick() {
        copyAndOpen("com.tencent.mm", "微信");
    }

    public void qqClick() {
        copyAndOpen("com.tencent.mobileqq", "QQ");
    }

    public void sinaClick() {
        copyAndOpen("com.sina.weibo", "微博");
    }

    public void boxClick() {
    }

    public void layoutClicl() {
        dismiss();
    }

    void copyAndOpen(String pkg, String name) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is copied first, so it is on the clipboard even when the app is missing.
        cmb.setPrimaryClip(ClipData.newPlainText(null, contentV.getText()));
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        // getLaunchIntentForPackage returns null when no launchable app has that package; in that
        // case only a toast saying the text was copied and the app is absent is shown.
        if (intent == null) {
            Toast.makeText(activity, "口令已复制，未安装" + name, Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
        }
        dismiss();
    }
}
