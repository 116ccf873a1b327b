/*
 * Builds a show's detail screen as one list. Seven header data views sit above paged comments from
 * API.Show.commentList, with a "look all" footer below. initHead fetches the post from
 * API.Show.contentView and fans it out to the headers, the shared CommentInfo and the share
 * button; it runs at start and again whenever the gift view reports. One CommentInfo is shared
 * between the adapter under "commenttag" and the bottom CommentApplaudView, so count changes made
 * here reach both after notifyChange. The comment_id and jumpToComment extras only shape the first
 * successful page and are cleared in onLoadSuccess.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowGiveGiftDataView;
import net.duohuo.magappx.circle.show.dataview.ShowInterestedDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/** A show's detail page: the post over its comments (from comment_id when given), with applaud, comment and share. */
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @Extra String id;
    /**
     * comment_id and jumpToComment are read on the first successful page, then set to null so
     * later loads ignore them.
     */
    @Extra String comment_id;
    @Extra String jumpToComment;
    MagListView listView;
    DataPageAdapter adapter;
    ShowDetailHeadDataView headDataView;
    ShowDetailHeadCircleDataView circleDataView;
    ShowDetailShareDataView shareDataView;
    ShowGiveGiftDataView giftDataView;
    ShowInterestedDataView interestedDataView;
    ShowCommentDetailChoiceDataView choiceDataView;
    ShowDetailSecondEmptyDataView emptyDataView;
    LookAllCommentDataView lookAllCommentDataView;
    /**
     * Created with the activity, so it exists before onCreate hands it to the adapter and the
     * bottom bar.
     */
    CommentInfo commentInfo = new CommentInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        listView = (MagListView) findViewById(R.id.listview);
        headDataView = new ShowDetailHeadDataView(this);
        circleDataView = new ShowDetailHeadCircleDataView(this);
        shareDataView = new ShowDetailShareDataView(this);
        giftDataView = new ShowGiveGiftDataView(this);
        interestedDataView = new ShowInterestedDataView(this);
        choiceDataView = new ShowCommentDetailChoiceDataView(this);
        emptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // The array order is the on-screen order above the comments; onLoadSuccess scrolls past
        // all of them through getHeaderViewsCount.
        for (View head : new View[]{headDataView.getRootView(), circleDataView.getRootView(), shareDataView.getRootView(),
                giftDataView.getRootView(), interestedDataView.getRootView(), choiceDataView.getRootView(), emptyDataView.getRootView()}) {
            listView.addHeaderView(head);
        }
        listView.addFooterView(lookAllCommentDataView.getRootView());
        // After the gift view reports, the whole head is fetched again so every header shows fresh
        // data.
        giftDataView.setOnGiftViewListener(new ShowGiveGiftDataView.OnGiftViewListener() {
            @Override
            public void onGiftViewListener() {
                initHead();
            }
        });
        // Changing the sort sets the order parameter and reloads the comment list.
        choiceDataView.setOrderCallBack(new ShowCommentDetailChoiceDataView.OrderCallBack() {
            @Override
            public void onOrder(boolean desc) {
                adapter.param("order", desc ? "desc" : "asc");
                adapter.refresh();
            }
        });
        // Registered with this class's simple name as its tag, the same pair onDestroy uses to
        // remove it. Any "clickAll" event reloads the comments.
        Ioc.get(EventBus.class).registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        // The listeners above read the adapter field only when they fire, after this assignment.
        adapter = new DataPageAdapter(this, API.Show.commentList, "comment");
        // Stores the shared CommentInfo on the adapter under "commenttag".
        adapter.set("commenttag", commentInfo);
        adapter.param("content_id", id);
        // With a comment_id, the first request carries it; onLoadSuccess then drops the parameter
        // so later loads are the plain list.
        if (!TextUtils.isEmpty(comment_id)) adapter.param("comment_id", comment_id);
        // Registered before next(), so the first page's callback is not missed.
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);
        adapter.next();

        commentInfo.setApplaudAddUrl(API.Show.addApplaud);
        commentInfo.setApplaudCancelUrl(API.Show.cancelApplaud);
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setCommentUrl(API.Show.commentAdd);
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setCommentApplaudAddUrl(API.Show.applaudComment);
        commentInfo.setCommentApplaudCancelUrl(API.Show.cancelApplaudComment);
        commentInfo.commentDeleteUrl = API.Show.deleteComment;
        // The bottom bar is given CommentInfo after the applaud, comment and delete settings above
        // are in place.
        new CommentApplaudView(this, findViewById(R.id.comment_bar)).setData(commentInfo);
        findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick();
            }
        });
        // Hidden at start. initHead later binds it through SharePopWindow.bindButton, with a null
        // share when the post has no sharedata.
        findViewById(R.id.share_icon).setVisibility(View.GONE);
        initHead();
    }

    /** Loads the post into the head, the bar and the share. */
    void initHead() {
        // Runs once from onCreate and again on each gift callback, so every step below may repeat
        // on the same views.
        Net.url(API.Show.contentView).param("id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // A missing show object ends the update quietly and leaves the head as it was.
                JSONObject show = result.json().getJSONObject("show");
                if (show == null) return;
                ShowDetail detail = JSON.parseObject(show.toJSONString(), ShowDetail.class);
                JSONObject circle = result.json().getJSONObject("circle");
                // The circle arrives as a separate object beside show and is attached to the
                // detail before circleDataView reads it.
                if (circle != null) detail.setCircle(JSON.parseObject(circle.toJSONString(), CircleItem.class));
                setTitle(detail.getTitle());
                headDataView.setData(detail);
                circleDataView.setData(detail.getCircle());
                shareDataView.setData(detail);
                giftDataView.setData(result.json().getJSONObject("gift"));
                JSONArray recommend = result.json().getJSONArray("recommend");
                // A missing recommend array is passed on as null, not as an empty list.
                interestedDataView.setData(recommend == null ? null : JSON.parseArray(recommend.toJSONString(), ShowInterestedItem.class));
                // The choice view gets the raw show JSON, not the parsed ShowDetail.
                choiceDataView.setData(show);
                commentInfo.isApplaud = detail.isApplaud();
                commentInfo.setApplaudCount(detail.getApplaudCount());
                commentInfo.setCommentCount(detail.getCommentCount());
                commentInfo.redPacket = detail.getRed_packet();
                commentInfo.notifyChange();
                ShowDetail.ShareData data = detail.getSharedata();
                Share share = null;
                if (data != null) {
                    share = new Share();
                    share.title = data.getTitle();
                    share.description = data.getDes();
                    share.pic = data.getPicurl();
                    share.url = data.getLinkurl();
                }
                // Bound again on every initHead, so the button follows the latest sharedata; share
                // stays null when the post has none.
                SharePopWindow.bindButton(getActivity(), findViewById(R.id.share_icon), share);
            }
        });
    }

    /** Writes a comment on the post once logged in; a sent one is listed and counted. */
    void commentClick() {
        // The comment screen reports back through a static callback, so the callback is set before
        // the activity starts. It replaces any callback set earlier.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String textStyle, String users, int isRePuce, RichContent.Pic pic) {
                        // The post is sent from here, not from the comment screen. users and pics
                        // are added only when present, and pics carries a single picture's aid.
                        Net net = Net.url(API.Show.commentAdd).param("content_id", id).param("content", content);
                        if (!TextUtils.isEmpty(users)) net.param("users", users);
                        if (pic != null) net.param("pics", pic.aid);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) {
                                    showToast(result.msg());
                                    return;
                                }
                                // The cached text and at-users are reset only on success, so a
                                // failed send keeps them.
                                CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                // The count rises locally by one rather than refetching the post;
                                // 12 becomes 13 while the list reloads.
                                commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
                                commentInfo.notifyChange();
                                adapter.refresh();
                            }
                        });
                    }
                };
                startActivity(new Intent(getActivity(), CommonCommentActivity.class).putExtra("uploadType", "circle"));
            }
        });
    }

    /** After the first page: the empty note, or "look all" for a page opened at a comment. */
    @Override
    public void onLoadSuccess(Task task, int page) {
        // Acts only on a successful first page; later pages and failed loads leave the empty view,
        // footer and position untouched.
        if (page != 1 || task == null || task.getResult() == null || !task.getResult().success()) return;
        JSONArray list = task.getResult().getList();
        boolean empty = list.isEmpty();
        // The empty view takes the strings "yes" and "no" rather than a boolean.
        emptyDataView.setData(empty ? "yes" : "no");
        // "Look all" appears only when the screen was opened at a comment and that page has
        // comments.
        lookAllCommentDataView.setData(!empty && !TextUtils.isEmpty(comment_id));
        if (!empty && (!TextUtils.isEmpty(comment_id) || "1".equals(jumpToComment))) {
            // Selecting the position equal to the header count scrolls to the first comment, just
            // past the header views.
            listView.setSelection(listView.getHeaderViewsCount());
        }
        // Clearing the parameter and both fields means refreshes, sort changes and clickAll
        // reloads fetch the normal list and do not jump again.
        adapter.param("comment_id", null);
        comment_id = null;
        jumpToComment = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate under the same name and tag, so a later
        // clickAll no longer reaches this activity's adapter.
        Ioc.get(EventBus.class).unregisterListener("clickAll", getClass().getSimpleName());
    }
}
