/*
 * Draws one comment JSON object: its text with faces, time, cert line, divine icon, the comment it
 * answers, and nested replies up to the number of rows in replyLzLs. An applaud changes is_applaud
 * and applaud_count in the bound JSON itself, and showApplaud draws them again from there. The
 * "commenttag" CommentInfo supplies the reply, delete and optional applaud URLs. Replies go
 * through CommonCommentActivity's static callback, and both replies and deletes refresh the owning
 * DataPageAdapter on success.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.Map;

/** One comment of a show with the comment it answers and its first two replies. */
public class CommentDetailDataView extends DataView<JSONObject> {
    /**
     * Fixed rows for nested replies. Replies beyond the row count are not shown.
     */
    TextView[] replyLzLs;
    TextView applaudsCountV, timeV, replyInfoV, replyContentV, contentV, certDesV;
    ImageView applaudsIconV, moreV, iconDivineV;
    LinearLayout replyBoxV;
    View replyLzlBox, itemV;
    /**
     * link colours the applauded count and the replier names; grey colours the count when the user
     * has not applauded.
     */
    int link, grey;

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
        // A null or empty cert_des hides the cert line.
        certDesV.setVisibility(cert == null || cert.length() == 0 ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divine") ? View.VISIBLE : View.GONE);
        JSONObject reply = SafeJsonUtil.getJSONObject(data, "reply");
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText(reply.getString("user_name"));
            replyContentV.setText(TextFaceUtil.parseFaceLink(reply.getString("content")));
        }
        JSONArray lzl = SafeJsonUtil.getJSONArray(data, "lzl");
        // Row i is shown only when i < n. For example, with one reply and two rows, row 0 shows
        // "Ann: hi" and row 1 is hidden. The whole box is hidden when n is 0.
        int n = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            if (i >= n) continue;
            JSONObject r = lzl.getJSONObject(i);
            String name = r.getString("user_name") + ": ";
            SpannableStringBuilder sb = new SpannableStringBuilder(name).append(TextFaceUtil.parseFaceLink(r.getString("content")));
            // Only the name and ": " take the link colour. In "Ann: hi", that is the first 5
            // characters.
            sb.setSpan(new ForegroundColorSpan(link), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyLzLs[i].setText(sb);
        }
        showApplaud();
    }

    void showApplaud() {
        // Reads from the bound JSON, so a change made in onZan shows up at once. A count of 0
        // shows as empty text.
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
                // The state is read before the request, so the request chosen and the later flip
                // both match it. The page's own URLs are used only when commentApplaudAddUrl is
                // set; otherwise the show defaults are used.
                final boolean applaud = SafeJsonUtil.getBoolean(getData(), "is_applaud");
                CommentInfo urls = get("commenttag"); // the page's own comment applaud URLs, when it gives them
                Net net = urls != null && urls.commentApplaudAddUrl != null ? Net.url(applaud ? urls.commentApplaudCancelUrl : urls.commentApplaudAddUrl)
                        : Net.url(applaud ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", getData().getString("id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    public void onResult(Result result) {
                        // If the request fails, nothing changes and no message is shown.
                        if (!result.success()) return;
                        getData().put("is_applaud", !applaud);
                        // Adds or removes one applaud. For example, undoing an applaud on a
                        // comment with 3 leaves 2.
                        getData().put("applaud_count", SafeJsonUtil.getInteger(getData(), "applaud_count") + (applaud ? -1 : 1));
                        showApplaud();
                    }
                });
            }
        });
    }

    /** "More": answer the comment, or delete it when it is the user's own (the page's delete URL). */
    public void onClick(View v) {
        // The comment is the user's own when the stored userId, as text, equals "user_id". Only
        // then does the sheet offer delete at index 1. Index 0 is always reply.
        final boolean own = String.valueOf(Ioc.get(UserPreference.class).userId).equals(getData().getString("user_id"));
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(own ? new String[]{"回复", "删除"} : new String[]{"回复"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            public void onAction(Integer item) {
                if (item == 0) itemClick(null);
                else postAndRefresh(Net.url(((CommentInfo) get("commenttag")).commentDeleteUrl));
            }
        });
        sheet.show((Activity) context);
    }

    /** Answers the comment once logged in. */
    public void itemClick(View v) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            public void onLogin() {
                // The callback is stored in a static field before the comment screen starts, so
                // that screen can call it. A later reply replaces it.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    public void onCommentSuccess(String content, String textStyle, String users, int isRePuce, RichContent.Pic pic) {
                        CommentInfo info = get("commenttag");
                        Net net = Net.url(info.commentUrl).param("content", content);
                        // Every commentExtra pair is added to the request next to the content.
                        for (Map.Entry<String, String> extra : info.commentExtra.entrySet()) net.param(extra.getKey(), extra.getValue());
                        if (!TextUtils.isEmpty(users)) net.param("users", users);
                        postAndRefresh(net);
                        // After sending, the cached draft text is cleared and the cached @ users
                        // are reset to "[]".
                        CacheUtils.putString(context, CacheUtils.commentKey, "");
                        CacheUtils.putString(context, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                    }
                };
                context.startActivity(new Intent(context, CommonCommentActivity.class).putExtra("replyName", getData().getString("user_name")));
            }
        });
    }

    /** Posts for this comment (comment_id); the list reloads once it is done. */
    void postAndRefresh(Net net) {
        // Adds this comment's id to whatever request it is given. Success reloads the whole list
        // through the adapter, which must be a DataPageAdapter; failure shows the server message.
        net.param("comment_id", getData().getString("id")).post(new Task<Result>() {
            public void onResult(Result result) {
                if (result.success()) ((DataPageAdapter) getAdapter()).refresh();
                else Ioc.get(IDialog.class).showToastShort(context, result.msg());
            }
        });
    }
}
