/*
 * Shows a bottom sheet of actions for system notifications: clear them after a confirmation, open
 * notification settings, or cancel. Each tap goes to onClick, which switches on the view id. The
 * clear path asks through the IDialog service and, on the positive button, deletes every
 * SystemNotifyDbBean row before calling the listener. The settings path navigates through
 * UrlSchemeProxy and closes the sheet at once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;

public class SystemNotifyDialog extends Dialog {
    private Activity context;
    private OnClearListener listener;
    @Inject
    DhDB db;

    /**
     * db is the handle deleteAll uses when clearing. The window setup in init runs before the
     * constructor returns.
     */
    public SystemNotifyDialog(Activity context, DhDB db) {
        super(context);
        this.context = context;
        this.db = db;
        init();
    }

    private void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.system_notify_dialog);
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.AnimBottom;
        wl.width = -1;
        wl.height = -2;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @OnClick({R.id.panel_clearNotify, R.id.panel_cancel, R.id.panel_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_clearNotify:
                IUtil.touchAlpha(view);
                // Unlike the other two cases, dismissal waits for the prompt's callback instead of
                // happening right after the tap.
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空系统通知？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            SystemNotifyDialog.this.db.deleteAll(SystemNotifyDbBean.class);
                            // Called only after the delete, so a listener that reloads finds no
                            // rows.
                            SystemNotifyDialog.this.listener.OnClearSuccess();
                        }
                        SystemNotifyDialog.this.dismiss();
                    }
                });
                break;
            case R.id.panel_setting:
                IUtil.touchAlpha(view);
                // Built from the Activity stored at construction. The sheet is dismissed only
                // after go() returns.
                UrlSchemeProxy.infoNotification(context).go();
                dismiss();
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
        }
    }

    public void setOnClearListener(OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        public void OnClearSuccess();
    }
}
