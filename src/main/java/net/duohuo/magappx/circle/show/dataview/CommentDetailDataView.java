package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/** One comment of a show: its text, the comment it answers, its first two replies and its applaud count. */
public class CommentDetailDataView extends DataView<JSONObject> {
    TextView[] replyLzLs;
    TextView applaudsCountV, timeV, replyInfoV, replyContentV, contentV, certDesV;
    ImageView applaudsIconV, moreV, iconDivineV;
    LinearLayout replyBoxV;
    View replyLzlBox, itemV;
    int link, grey;
    CommentCallBack callBack;

    public CommentDetailDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_comment_detail_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        contentV.setText(TextFaceUtil.parseFaceLink(data.getString("content")));
        timeV.setText(data.getString("create_time_str"));
        String cert = data.getString("cert_des");
        certDesV.setText(cert);
        certDesV.setVisibility(cert == null || cert.length() == 0 ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divine") ? View.VISIBLE : View.GONE);
        JSONObject reply = SafeJsonUtil.getJSONObject(data, "reply");
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText(reply.getString("user_name"));
            replyContentV.setText(TextFaceUtil.parseFaceLink(reply.getString("content")));
        }
        JSONArray lzl = SafeJsonUtil.getJSONArray(data, "lzl");
        int n = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            if (i >= n) continue;
            JSONObject r = lzl.getJSONObject(i);
            String name = r.getString("user_name") + ": ";
            SpannableStringBuilder sb = new SpannableStringBuilder(name).append(TextFaceUtil.parseFaceLink(r.getString("content")));
            sb.setSpan(new ForegroundColorSpan(link), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyLzLs[i].setText(sb);
        }
        showApplaud();
    }

    void showApplaud() {
        int count = SafeJsonUtil.getInteger(getData(), "applaud_count");
        boolean applaud = SafeJsonUtil.getBoolean(getData(), "is_applaud");
        applaudsCountV.setText(count == 0 ? "" : String.valueOf(count));
        applaudsCountV.setTextColor(applaud ? link : grey);
        applaudsIconV.setImageResource(applaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
    }

    /** Applauds the comment, or takes the applaud back, once logged in. */
    public void onZan() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            public void onLogin() {
                final boolean applaud = SafeJsonUtil.getBoolean(getData(), "is_applaud");
                CommentInfo urls = get("commenttag"); // the page's own comment applaud URLs, when it gives them
                Net net = urls != null ? Net.url(applaud ? urls.commentApplaudCancelUrl : urls.commentApplaudAddUrl)
                        : Net.url(applaud ? "http://mobile.forum.example/mag/circle/v1/show/commentCancelApplaud" : "http://mobile.forum.example/mag/circle/v1/show/commentAddApplaud");
                net.param("comment_id", getData().getString("id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        getData().put("is_applaud", !applaud);
                        getData().put("applaud_count", SafeJsonUtil.getInteger(getData(), "applaud_count") + (applaud ? -1 : 1));
                        showApplaud();
                    }
                });
            }
        });
    }

    public void onClick(View v) {
        if (callBack != null) callBack.onMore(getData());
    }

    public void itemClick(View v) {
        if (callBack != null) callBack.onReply(getData());
    }

    public void setCallBack(CommentCallBack callBack) {
        this.callBack = callBack;
    }

    /** What the page does on a tap of the comment (answer it) and of its "more" button. */
    public interface CommentCallBack {
        void onReply(JSONObject comment);

        void onMore(JSONObject comment);
    }
}
