/*
 * Shows and edits a group chat's settings using two ids: the IM group id from the "id" extra and
 * the app's groupKey carried by the detail reply. The top-chat toggle is stored locally through
 * SharedPreferencesUtil, while mute, leave and dissolve go to the server. Until the reply arrives,
 * groupKey, qrcodeUrl and both roles are unset and the manage box stays hidden. Handlers that send
 * groupKey pass null until bindInfo has run.
 */
package net.duohuo.magappx.openimui.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/** The settings of a group chat (IM group id in "id"): members, mute, top, requests, report, leave or dissolve. */
public class GroupDetailActivity extends MagBaseActivity {
    TextView groupAnnouncement;
    TextView groupMembers;
    ToggleButton groupNotifyTb;
    LinearLayout groupAnnouncementLayout;
    RelativeLayout groupMemberLayout;
    ToggleButton topChat;
    TextView dissolutionGroup;
    TextView applyText;
    TextView addGroupNumber;
    LinearLayout groupManageView;

    @Extra
    String id;
    /** The app's key of the group, from the group info. */
    String groupKey;
    String qrcodeUrl;
    /**
     * Both stay false until the reply. Together they pick the manage box, the dissolve-or-leave
     * text and the endpoint used.
     */
    boolean isMaster, isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_detail);
        setTitle("群聊信息");
        groupManageView.setVisibility(View.GONE);
        final SharedPreferencesUtil setting = Ioc.get(SharedPreferencesUtil.class);
        // Top-chat state is read from and written to local settings keyed by the IM id, with no
        // server call.
        topChat.setChecked(setting.isChatTop(id));
        // The listener is attached after the first setChecked, so showing the stored state doesn't
        // write it back.
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setting.setChatTop(id, isChecked);
            }
        });
        Net request = Net.url(API.Chat.groupDetail);
        request.param("groupid", id);
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) bindInfo(result.getData());
            }
        });
    }

    void bindInfo(JSONObject data) {
        // groupKey serves leave, dissolve, members, manage, requests and report. The IM id serves
        // mute, top chat, announcement and QR code.
        groupKey = data.getString("id");
        qrcodeUrl = data.getString("qrcode_url");
        isMaster = SafeJsonUtil.getBoolean(data, "is_master");
        isManager = SafeJsonUtil.getBoolean(data, "is_manager");
        String announcement = data.getString("announcement");
        // An empty or missing announcement shows 暂无公告.
        groupAnnouncement.setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
        groupMembers.setText(data.getString("members_number"));
        groupManageView.setVisibility(isMaster || isManager ? View.VISIBLE : View.GONE);
        applyText.setText("入群申请");
        addGroupNumber.setText(SafeJsonUtil.getString(data, "apply_count"));
        // Only the master gets the dissolve text. A manager or member gets the leave text, which
        // matches the endpoint dissolutionGroupClick picks.
        dissolutionGroup.setText(isMaster ? "解散群聊" : "退出群聊");
        bindNoDisturb(groupNotifyTb, data, id);
    }

    /** The 免打扰 toggle shows the group's setting and sends each change for the IM group groupid. */
    public static void bindNoDisturb(ToggleButton toggle, JSONObject data, final String groupid) {
        // The current value is set before the listener is attached, so showing it sends no
        // request.
        toggle.setChecked(SafeJsonUtil.getBoolean(data, "is_no_disturb"));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Net net = Net.url(API.Chat.noDisturbGroup);
                net.param("groupid", groupid);
                // The new state goes as 1 or 0. The reply isn't read, and the toggle keeps
                // whatever the user set.
                net.param("is_no_disturb", isChecked ? 1 : 0);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    public void onResult(Result result) {
                    }
                });
            }
        });
    }

    void click() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(id).go();
    }

    void onclick() {
        Intent intent = new Intent(this, GroupListInfoActivity.class);
        intent.putExtra("groupId", id);
        // GroupListInfoActivity gets both ids (the IM id as groupId, the app key as id) and both
        // role flags.
        intent.putExtra("isManager", isManager);
        intent.putExtra("is_master", isMaster);
        intent.putExtra("id", groupKey);
        startActivity(intent);
    }

    /** The master dissolves the group, anyone else leaves it. */
    void dissolutionGroupClick() {
        final String url = isMaster ? API.Chat.dismissGroups : API.Chat.quitGroups;
        Ioc.get(IDialog.class).showDialog(this, "提示", isMaster ? "确定解散该群聊？" : "确定退出该群聊？", new DialogCallBack() {
            public void onClick(int which) {
                // Only the positive button goes on; any other choice closes without a request.
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                Net net = Net.url(url);
                // Both endpoints take the app key, not the IM id.
                net.param("id", groupKey);
                net.post(new Task<Result>() {
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The event carries the IM id, and the screen closes only after a
                            // successful reply.
                            Ioc.get(EventBus.class).fireEvent(API.Event.dissolveGroup, id);
                            finish();
                        }
                    }
                });
            }
        });
    }

    void groupManageClick() {
        Intent intent = new Intent(this, GroupManagerActivity.class);
        // GroupManagerActivity gets the app key as groupId and the IM id as longGroupId.
        intent.putExtra("groupId", groupKey);
        intent.putExtra("longGroupId", id);
        startActivity(intent);
    }

    void groupQRcodeClick() {
        UrlSchemeProxy.groupQRcode(this).groupid(id).qrcode_url(qrcodeUrl).go();
    }

    void groupRisposeClick() {
        UrlSchemeProxy.groupchatapplylist(this).groupId(groupKey).go();
    }

    void groupReportClick() {
        JSONObject params = new JSONObject();
        params.put("type", "group");
        // The report targets the app key with type "group". These fields go to the edit screen as
        // a JSON string, together with the report endpoint and "content" as the key for the typed
        // reason.
        params.put("type_value", groupKey);
        UrlSchemeProxy.simple_edit(this).title("群聊举报").hint("请填写举报理由").url(API.Common.report)
                .contentKey("content").commonJsonStr(params.toJSONString()).go();
    }
}
