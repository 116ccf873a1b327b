/*
 * Bottom sheet for a one-to-one chat partner: it opens their home page, reports them, adds them to
 * the black list or clears the local conversation. Blacklisting and clearing each go through a
 * confirmation dialog first. The constructor builds and shows the sheet at once, so creating it is
 * enough to display it. id is MagappChatCore.user_prefix followed by the user id; navigation,
 * reporting and blacklisting strip the prefix, while clearing messages uses id unchanged.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {
    private Activity context;
    private String id;
    /**
     * Adapter of the chat list, redrawn after the messages are cleared.
     */
    private ChatMsgAdapter madapter;

    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;


    /**
     * init runs inside the constructor, so the sheet is set up and shown before the constructor
     * returns; there is no onCreate override.
     */
    public ChatBottomDialog(Activity context, String id, ChatMsgAdapter madapter) {
        super(context);
        this.context = context;
        this.id = id;
        this.madapter = madapter;
        init();
    }

    private void init() {
        Window window = getWindow();
        // requestFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE); // 设置为无头部标题模式
        setContentView(R.layout.chat_bottom_dialog);
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        show();
    }

    @OnClick({R.id.panel_homepage, R.id.panel_removeBlack, R.id.panel_addBlack,
            R.id.panel_cancel, R.id.panel_clearMsg,R.id.panel_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_homepage:
                IUtil.touchAlpha(view);
                // For an id of the prefix plus "42" this opens user "42"; String.substring throws
                // StringIndexOutOfBoundsException when id is shorter than the prefix.
                UrlSchemeProxy.userHome(context).userId(id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(view);
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.panel_clearMsg:
                IUtil.touchAlpha(view);
                clearMsg();
                break;
            case R.id.panel_report:
                IUtil.touchAlpha(view);
                // The report starts with the stripped id and the sheet closes at once, without
                // waiting for the report to finish.
                report(id.substring(MagappChatCore.user_prefix.length()));
                dismiss();
                break;
        }
    }

    private void clearMsg() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The conversation for id is fetched, or created when absent, before its
                    // messages are cleared.
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1)
                            .clearAllMessage();
                    // The adapter is refreshed so the list draws without the cleared messages.
                    madapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                } else {
                    // Cancelling also closes the sheet, while cancelling the black-list prompt
                    // leaves it open.
                    dismiss();
                }
            }
        });
    }

    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    //拉黑人
                    Net net = Net.url("https://mobile.forum.example/mag/user/v1/User/blackAdd");
                    net.param("black_id", id.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("加入黑名单成功");
                                dismiss();
                            } else {
                                showToast("加入黑名单失败");
                            }
                        }
                    });
                }
            }
        });
    }
    private void report(final String id){
        // The dialog's own context is passed to ReportComp, together with the stripped user id.
        ReportComp report = new ReportComp(this.getContext(), id);
        report.reportUser(id);
    }

    private void showToast(String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
