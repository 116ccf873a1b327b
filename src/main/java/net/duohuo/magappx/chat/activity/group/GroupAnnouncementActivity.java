/*
 * Requests the group's content, with group_id sent as groupid, and fills the announcement text
 * view from the result's announcement field.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The announcement of the group group_id. */
public class GroupAnnouncementActivity extends MagBaseActivity {
    @Extra
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement);
        setTitle("群公告");
        Net net = Net.url(API.Chat.groupContent);
        net.param("groupid", group_id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed request the text view keeps whatever the layout gives it.
                if (!result.success()) return;
                // A null or empty value shows 暂无公告 instead, so after a success the view is never
                // left blank.
                String announcement = result.getData().getString("announcement");
                ((TextView) findViewById(R.id.group_announcement)).setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
            }
        });
    }
}
