/*
 * Lets the user write a titled post into one forum and sends it to API.Forum.thread_post with the
 * circleId and fid extras. The navigator's action button calls post(), which checks both fields
 * before any request. On success it shows a toast, fires API.Event.threadPost for listeners
 * elsewhere, and closes the screen. On failure the screen stays open with the server's message.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Writes a post to a forum ("threadPost"); a sent post fires "threadPost". */
public class ThreadPostActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String fid;
    @Extra
    String name;
    EditText titleV, contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thread_post_activity);
        // Without a name extra, a default Chinese title is shown.
        setTitle(TextUtils.isEmpty(name) ? "发帖" : name);
        titleV = (EditText) findViewById(R.id.title);
        contentV = (EditText) findViewById(R.id.content);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    void post() {
        // Text made only of spaces passes this check, since isEmpty tests only for null or zero
        // length.
        if (TextUtils.isEmpty(titleV.getText()) || TextUtils.isEmpty(contentV.getText())) {
            showToast("请输入标题和内容");
            return;
        }
        Net.url(API.Forum.thread_post).param("circle_id", circleId).param("fid", fid).param("title", titleV.getText().toString())
                .param("content", contentV.getText().toString()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                showToast("发布成功");
                Ioc.get(EventBus.class).fireEvent(API.Event.threadPost);
                // Closing happens only after success, so a failed send keeps the typed title and
                // content for another try.
                finish();
            }
        });
    }
}
