/*
 * Shows a join form and posts the typed reason with id to applyChatGroup. A failed result toasts
 * the server message and leaves the form open. On success, needAudit picks the next screen: either
 * a sent-confirmation page, or the group chat opened with groupid after the apply_add_group event
 * fires. In both cases this form then closes.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

/** Asks to join group id; an auditing group shows the sent page, another opens its chat; a refusal shows the server's message. */
public class GroupAddApplyActivity extends MagBaseActivity {
    /**
     * id keys the application request, while groupid is used only to open the chat.
     */
    @Extra
    String id;
    @Extra
    String groupid;
    @Extra
    String name;
    /**
     * Only the exact string "1" leads to the waiting page; null or any other value takes the chat
     * path.
     */
    @Extra
    String needAudit;
    @Extra
    String joinGroupCount;
    /**
     * Both counts are shown verbatim in the tip, and a missing extra is concatenated as "null".
     */
    @Extra
    String userCanJoinMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_add_apply);
        setTitle("申请加入" + name);
        ((TextView) findViewById(R.id.tips)).setText("您最多可以加入" + userCanJoinMax + "个群组，当前已加入" + joinGroupCount + "个");
        findViewById(R.id.join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is sent exactly as typed; an empty reason is not blocked.
                apply(((EditText) findViewById(R.id.reason)).getText().toString());
            }
        });
    }

    void apply(String reason) {
        Net net = Net.url(API.Chat.applyChatGroup);
        net.param("id", id);
        net.param("reason", reason);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                Intent i;
                if ("1".equals(needAudit)) {
                    i = new Intent(getActivity(), SendApplyActivity.class);
                    i.putExtra("content", "入群申请已发送");
                    i.putExtra("des", "请耐心等待群主审核通过");
                } else {
                    i = new Intent(getActivity(), ChatView.class);
                    i.putExtra("id", groupid);
                    i.putExtra("group", true);
                    i.putExtra("name", name);
                    Ioc.get(EventBus.class).fireEvent("apply_add_group");
                }
                startActivity(i);
                // Finishing right after startActivity keeps this form out of the back stack.
                finish();
            }
        });
    }
}
