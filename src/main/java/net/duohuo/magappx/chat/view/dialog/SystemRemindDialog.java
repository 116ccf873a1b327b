/*
 * Shows a bottom sheet with one action that, after a confirmation, clears all stored system
 * reminders and tells a listener. onClick asks through the IDialog service. A positive answer
 * deletes every SystemRemindDbBean row from db and then calls the listener, and the sheet closes
 * after any answer.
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
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;

public class SystemRemindDialog extends Dialog {
  private Activity context;

  private OnClearListener listener;

  @Inject
  DhDB db;

  public SystemRemindDialog(Activity context, DhDB db) {
    super(context);
    this.context = context;
    this.db = db;
    init();
  }

  private void init() {
    Window window = getWindow();
    // Must precede setContentView, because once content is set Android refuses new window
    // features.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.system_remind_dialog);
    ButterKnife.bind(this, window.getDecorView());
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.windowAnimations = R.style.AnimBottom;
    // Full width (MATCH_PARENT) and content height (WRAP_CONTENT), anchored to the bottom with the
    // AnimBottom animation.
    wl.width = -1;
    wl.height = -2;
    wl.gravity = Gravity.BOTTOM;
    window.setAttributes(wl);
  }

  @OnClick(R.id.panel_clearNotify)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.panel_clearNotify:
        IUtil.touchAlpha(view);
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空系统提醒？", new DialogCallBack() {
          @Override
          public void onClick(int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              SystemRemindDialog.this.db.deleteAll(SystemRemindDbBean.class);
              // The listener is called only on the positive answer, and only after deleteAll
              // returns.
              SystemRemindDialog.this.listener.OnClearSuccess();
            }
            SystemRemindDialog.this.dismiss();
          }
        });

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
