/*
 * Bottom sheet opened on a group chat member: it links to the member's home page and offers
 * removal from the group and muting or unmuting, each behind a confirmation dialog. Both
 * constructors only store fields; onCreate builds the sheet and shows the mute section only when
 * isManager is set. Every server call sends the member's id as userName with
 * MagappChatCore.user_prefix cut off. The sheet is dismissed only when the result succeeds; on
 * failure it stays open with no message.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

import org.apache.commons.lang3.StringUtils;

public class BottomGroupPanelDialog extends Dialog {
    private Activity context;
    /**
     * Chat user name made of MagappChatCore.user_prefix followed by the user id; each request and
     * the home-page link strip the prefix.
     */
    private String userName;
    /**
     * group_id is used for removal from the group, while groupId is used for mute calls.
     */
    String group_id;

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

    @BindView(R.id.group_add_black)
    RelativeLayout groupAddBlack;
    private ChatMessageAdapter adapter;

    /**
     * Set by the constructor and read in onCreate to decide whether the mute section is shown.
     */
    private boolean isManager;

    private String groupId;

    /**
     * These hold the id and name of the last entry getAllBlackLists checked: this member after a
     * match, otherwise the last muted user in the list.
     */
    private int blackId;

    private String blackName;
    /**
     * Name shown in the removal prompt; the first constructor reuses userName for it.
     */
    private String name;

    /**
     * The removal takes the group key of the adapter's chat, and the prompt names the member by
     * userName.
     */
    public BottomGroupPanelDialog(Activity context, String userName, String groupId, ChatMessageAdapter adapter, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = userName;
        this.group_id = adapter.groupKey;
        this.adapter = adapter;
        this.isManager = isManager;
        this.groupId = groupId;
    }

    /**
     * For callers without an adapter: the group key used for removal and the display name are
     * passed in directly.
     */
    public BottomGroupPanelDialog(Activity context, String userName,String groupId, String group_id, String name, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = name;
        this.isManager = isManager;
        this.groupId = groupId;
        this.group_id = group_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE); // 设置为无头部标题模式
        setContentView(R.layout.bottom_panel);
        //黄油刀
        ButterKnife.bind(this, window.getDecorView());
        // Zero padding on the decor view lets the panel reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);


        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // AnimBottom, full width, wrapped height and BOTTOM gravity together make a full-width
        // sheet docked at the bottom of the screen.
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        if (isManager) {
            groupAddBlack.setVisibility(View.VISIBLE);
        } else {
            groupAddBlack.setVisibility(View.GONE);
        }
        // Changes made to layoutParams take effect only once they are set back on the window here.
        window.setAttributes(layoutParams);

    }

    @OnClick(R.id.remove_group)
    public void removeGroupClick() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + name + "\"移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url(API.Chat.removeGroupsUser);
                    net.param("id", group_id);
                    // For a userName of the prefix plus "42", user_id is "42";
                    // StringUtils.substring returns "" when userName is no longer than the prefix,
                    // so the request then carries an empty user_id.
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // Only a successful result closes the sheet; a failure leaves it open
                            // with no message.
                            if (result.success()) {
                                showToast("移出群聊成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.panel_homepage, R.id.panel_removeBlack, R.id.panel_addBlack, R.id.panel_cancel})
    public void onClick(View veiw) {
        switch (veiw.getId()) {
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(veiw);
                removeBlack();
                break;
            case R.id.panel_homepage:
                IUtil.touchAlpha(veiw);
                // The home page opens only when something follows the prefix; the sheet closes in
                // either case.
                if (userName.length() > MagappChatCore.user_prefix.length()) {
                    UrlSchemeProxy.userHome(context).userId(StringUtils.substring(userName, MagappChatCore.user_prefix.length())).go();
                }
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(veiw);
                addBlackList();
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(veiw);
                dismiss();
                break;
        }
    }

    /**
     * Loops over the muted users until it meets this member: unmute shows when it is among them,
     * mute otherwise.
     */
    private void getAllBlackLists() {
        final Net net = Net.url("https://mobile.forum.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        net.param("groupid", groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The response list is mapped onto GroupBlackBean entries.
                List<GroupBlackBean> blackBeans = JSON.parseArray(result.getList().toString(),
                        GroupBlackBean.class);
                // An empty list changes no visibility, so both buttons keep the state they have
                // from the layout.
                if (blackBeans.size() != 0) {
                    for (int i = 0; i < blackBeans.size(); i++) {
                        blackId = blackBeans.get(i).getUserId();
                        blackName = blackBeans.get(i).getName();
                        // Integer.valueOf throws NumberFormatException when the part after the
                        // prefix is not a number; it is recomputed on every pass of the loop.
                        if (blackId == Integer.valueOf(StringUtils.substring(userName, MagappChatCore.user_prefix.length()))) {
                            panelAddBlack.setVisibility(View.GONE);
                            panelRemoveBlack.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            // Each entry that does not match shows mute and hides unmute, so when
                            // nothing matches, mute ends up visible.
                            panelRemoveBlack.setVisibility(View.GONE);
                            panelAddBlack.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });

    }

    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://mobile.forum.example/mag/easemob/ChatGroups/addBlocksUser");
                    // Mute and unmute address the group by groupId, while removal uses group_id.
                    net.param("groupid", groupId);
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("禁言成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    private void removeBlack() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://mobile.forum.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid", groupId);
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("取消禁言成功");
                                // Puts mute back in view, so the panels are in the right state if
                                // this sheet is shown again.
                                panelRemoveBlack.setVisibility(View.GONE);
                                panelAddBlack.setVisibility(View.VISIBLE);
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    private void showToast(String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
