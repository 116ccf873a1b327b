package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/** The comment list and comment writing shared by the course and video detail pages. */
public class CourseComments {
    /** Pages the comments of a content into the list; the empty box, moved under the list's heads, shows while there are none.
     * A linked commentId is asked for by the first page only: later refreshes and pages load the full comment list. */
    public static DataPageAdapter list(Activity activity, ListView listV, final View emptyLayout, ImageView emptyImageV, TextView emptyTextV,
                                String url, String contentId, String commentId) {
        final DataPageAdapter adapter = new DataPageAdapter(activity, url, JSONObject.class, CommentDetailDataView.class);
        adapter.param("content_id", contentId);
        // comment_id is sent only when non-empty.
        if (!TextUtils.isEmpty(commentId)) adapter.param("comment_id", commentId);
        // The empty box becomes a header before setAdapter below, which older Android versions
        // require for addHeaderView.
        toHeader(listV, emptyLayout);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        emptyTextV.setText("暂无评论，快来抢沙发吧");
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Rechecked after every load: shown only while the adapter holds no comments.
                emptyLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                // Only a successful first page drops comment_id; a failed first load retries with
                // it.
                if (page == 1 && task.getResult().success()) adapter.param("comment_id", null);
            }
        });
        listV.setAdapter(adapter);
        adapter.next();
        return adapter;
    }

    /** Moves a bound view into the list's heads, in a box that takes no room while the view is GONE. */
    public static void toHeader(ListView listV, View v) {
        ((ViewGroup) v.getParent()).removeView(v);
        FrameLayout box = new FrameLayout(v.getContext());
        // Width fills the list and height wraps, so the box collapses to zero when v is GONE.
        box.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listV.addHeaderView(box);
    }

    /** Lets the comment rows answer (addUrl), delete the user's own (deleteUrl) and applaud (applaudUrl, cancelApplaudUrl). */
    public static void answer(DataPageAdapter adapter, String addUrl, String deleteUrl, String applaudUrl, String cancelApplaudUrl, String contentId) {
        CommentInfo info = new CommentInfo();
        info.setCommentUrl(addUrl);
        info.setCommentApplaudAddUrl(applaudUrl);
        info.setCommentApplaudCancelUrl(cancelApplaudUrl);
        info.addCommentExtra("content_id", contentId);
        info.commentDeleteUrl = deleteUrl;
        // Comment rows read their URLs and extras from the "commenttag" value.
        adapter.set("commenttag", info);
    }

    /** After login opens the comment editor; the written comment is posted to url and the list reloaded. */
    public static void write(final Activity activity, final String url, final String contentId, final DataPageAdapter adapter) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is a single static field, so each write call replaces the previous
                // one.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String textStyle, String users, int isRePuce, RichContent.Pic pic) {
                        Net net = Net.url(url);
                        net.param("content_id", contentId);
                        net.param("content", content);
                        // users is sent only when non-empty.
                        if (!TextUtils.isEmpty(users)) net.param("users", users);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) return;
                                // Drafts are cleared only after a successful post, so a failed
                                // post keeps the text and mentions.
                                CacheUtils.putString(activity, CacheUtils.commentKey, "");
                                CacheUtils.putString(activity, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                // Reloads from the first page so the new comment appears.
                                adapter.refresh();
                            }
                        });
                    }
                };
                activity.startActivity(new Intent(activity, CommonCommentActivity.class));
            }
        });
    }
}
