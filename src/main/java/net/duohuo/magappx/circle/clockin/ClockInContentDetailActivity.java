/*
 * Shows one clock-in post with its comments in a single list. onCreate adds the header and footer
 * rows. initHead then fetches the post and fills the header, the shared CommentInfo counts and the
 * share and collect data, while initAdapter pages comments into the same list. onLoadSuccess
 * adjusts the empty-comments header and the look-all footer after the first page. A "clickAll" bus
 * event and a posted comment reload the comments, an applaud reloads the header, and the menu's
 * refresh reloads both.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Post id, sent as content_id in every request here and also used in the collect key and link.
     */
    @Extra
    String id;

    DataPageAdapter adapter;
    /**
     * When present, the first comment page request carries it as comment_id; onLoadSuccess clears
     * it after the first non-empty page.
     */
    @Extra
    String comment_id;

    ClockInContentHeadDetailDataview headDataView;
    LookAllCommentDataView lookAllCommentDataView;
    ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;

    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;

    /**
     * Raw "show" object from the last successful header load; null until one arrives.
     */
    JSONObject showJson;
    /**
     * Stays null until initHead succeeds, and the more-menu refuses to open while it is null.
     */
    Share share;
    boolean isFans;
    Collect collect;

    /**
     * The same instance is handed to the adapter under "commenttag" and to the comment bar;
     * initHead updates its counts and then calls notifyChange.
     */
    CommentInfo commentInfo = new CommentInfo();
    @BindView(R.id.manage)
    View manageV;
    /**
     * Makes the scroll to the list bottom happen only once, on the first load opened with a
     * comment_id.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle(getResources().getString(R.string.title_default));

        // Registered under this class's simple name; onDestroy unregisters with the same event and
        // name pair, so the two must stay matched.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu needs data from initHead, so until that succeeds a toast is shown
                // instead.
                if (share == null) {
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                SharePopWindow popWindow = new SharePopWindow(getActivity());
                popWindow.setClockinStyle();
                popWindow.setCallBack(new SharePopWindow.CallBack() {
                    @Override
                    public void onShareSuccess(String typeText) {
                    }

                    @Override
                    public void onRefresh() {
                        // Refresh reloads both the header and the comment list.
                        initHead();
                        listview.autoRefresh();
                    }

                    @Override
                    public void onReport() {
                        new ReportComp(getActivity(), showJson.getJSONObject("user").getString("id")).Clokin(id);
                    }

                    @Override
                    public void onCard() {
                    }
                });
                popWindow.hideCopyLink();
                popWindow.showTitle();
                popWindow.showWordOfCommand();
                popWindow.setTitle("更多操作");
                // The manage action is offered only when the user preference marks the user as a
                // manager.
                if (preference.isManage) {
                    popWindow.setManageCallBack(new SharePopWindow.ManageCallBack() {
                        @Override
                        public void onManage() {
                            ManageComp.managePunchCard(getActivity(), id);
                        }
                    });
                }
                popWindow.show(getActivity());
            }
        });
        listview.setBackgroundResource(R.color.grey_bg);
        headDataView = new ClockInContentHeadDetailDataview(getActivity());

        showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // Header order matters: the post header comes first, then the empty-comments placeholder,
        // which onLoadSuccess removes once comments exist.
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        // The header request and the first comment page both start here and finish asynchronously,
        // so neither may assume the other has finished.
        initHead();
        // comment_id is sent only when the screen was opened with one.
        initAdapter(!TextUtils.isEmpty(comment_id));
        setDataComment();

    }
    private void initAdapter(boolean isNeedCommentId) {
        // Every page request carries content_id; next() starts the first page before the adapter
        // is attached to the list.
        adapter = new DataPageAdapter(getActivity(),"http://mobile.community.example/mag/circle/v1/PunchCard/showComment","comment");
        adapter.set("commenttag", commentInfo);
        adapter.param("content_id", id);
        if (isNeedCommentId) {
            adapter.param("comment_id", comment_id);
        }
        // This activity receives each page result in onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listview.setAdapter(adapter);
    }
    private void initHead() {
        Net net = Net.url("http://mobile.community.example/mag/circle/v1/PunchCard/contentView");
        net.cache();
        net.param("content_id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                // A failed request or a missing "show" object leaves the header, counts, share and
                // collect unchanged, so the menu stays blocked.
                if (!res.success()) {
                    return;
                }
                ClockInContentDetailActivity.this.showJson = res.json().getJSONObject("show");
                if(showJson==null){
                    return;
                }
                ShowDetail showDetail = com.alibaba.fastjson.JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                isFans = showDetail.isFans();
                showDetail.setCircle(com.alibaba.fastjson.JSON.parseObject(res.json().getJSONObject("circle").toJSONString(), CircleItem.class));
                commentInfo.isApplaud = showDetail.isApplaud();
                // The bar text embeds the comment count; a count of 5 gives 已有5条评论,参与互动.
                commentInfo.commentText = "已有" + showDetail.getCommentCount() + "条评论,参与互动";
                commentInfo.setApplaudCount(showDetail.getApplaudCount());
                commentInfo.setCommentCount(showDetail.getCommentCount());
                // Called after all the fields above are set, so one notification carries the new
                // applaud flag, text and counts.
                commentInfo.notifyChange();
                headDataView.setData(showDetail);
                if(showDetail.getUser()!=null){
                    // The author's id is stored under "ISHOUSE" only when the post has a user
                    // object.
                    CacheUtils.putInt(ClockInContentDetailActivity.this, "ISHOUSE", showDetail.getUser().getId());
                }
                // share is replaced on each successful load; platforms, shareType and typeText are
                // overwritten after parsing.
                share = com.alibaba.fastjson.JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(),Share.class);
                share.platforms = "ALL";
                share.shareType = share.shareChat;
                share.typeText ="";
                collect = new Collect();
                collect.setPic(share.pic);
                collect.setUserId(showJson.getJSONObject("user").getString("id"));
                collect.setTitle(share.title);
                collect.setPic(share.pic);
                // The key prefixes the post id, so id 42 gives "checkin_42". The link is an
                // app-scheme URL back to this screen.
                collect.setKey("checkin_" + id);
                collect.setCatName(res.json().getJSONObject("circle").getString("name"));
                collect.setLink(UrlScheme.appcode + "://punchCardContentView?id=" + id);
            }
        });
    }
    @OnClick(R.id.comment)
    public void commentClick() {
        // The comment editor opens only after login succeeds.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                // Static callback on CommonCommentActivity, set just before the editor starts; its
                // onCommentSuccess posts the text to this post.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String textStyle, String users, int isRePuce, RichContent.Pic pic) {
                        UserPreference userPreference = Ioc.get(UserPreference.class);
                        Net net = Net.url("http://mobile.community.example/mag/circle/v1/PunchCard/contentAddComment");
                        net.param("content", content);
                        net.param("content_id", id);
                        // users is sent only when non-empty.
                        if (!TextUtils.isEmpty(users)) {
                            net.param("users", users);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result res) {
                                // On success the cached draft is cleared, the cached user list is
                                // reset to an empty JSON array "[]", and the comments reload.
                                if (res.success()) {
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    adapter.refresh();
                                }
                            }
                        });
                    }
                };
                getActivity().startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }
    /**
     * Configures the bottom comment bar with this post's comment, applaud and comment-applaud
     * endpoints, then hides its comment and share icons.
     */
    private void setDataComment() {
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl("http://mobile.community.example/mag/circle/v1/PunchCard/contentAddComment");
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl("http://mobile.community.example/mag/circle/v1/PunchCard/contentAddApplaud");
        commentInfo.setApplaudCancelUrl("http://mobile.community.example/mag/circle/v1/PunchCard/contentCancelApplaud");
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setCommentApplaudAddUrl("http://mobile.community.example/mag/circle/v1/PunchCard/applaudComment");
        commentInfo.setCommentApplaudCancelUrl("http://mobile.community.example/mag/circle/v1/PunchCard/cancelApplaudComment");
        commentInfo.commentDeleteUrl = API.Clock.clockIncommentDel;
        commentApplaudView.setData(commentInfo);
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean applaud) {
                // Only a new applaud reloads the header; cancelling an applaud triggers nothing
                // here.
                if (applaud) {
                    initHead();
                }
            }
        });
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String content, String name) {
                adapter.refresh();
            }
        });
        findViewById(R.id.comment_view).setVisibility(View.GONE);
        findViewById(R.id.share_icon).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus is checked before unregistering the listener added in onCreate.
        if (bus != null) {
            bus.unregisterListener("clickAll", getClass().getSimpleName());
        }
    }

    /**
     * Runs after each comment page loads; only a successful page 1 changes the layout.
     */
    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task == null || task.getResult() == null) {
            return;
        }
        if (page == 1 && task.getResult().success()) {
            JSONArray array = task.getResult().getList();
            // comment_id is dropped from the adapter's params after the first page, so later pages
            // and refreshes are requested without it.
            adapter.param("comment_id", null);
            if (array != null && array.size() > 0) {
                listview.removeHeaderView(showDetailSecondEmptyDataView.getRootView());
                // Opened for a specific comment: clearing comment_id sends later refreshes to the
                // else branch, the footer gets true, and the list scrolls to the bottom once.
                if (!TextUtils.isEmpty(comment_id)) {
                    comment_id = null;
                    lookAllCommentDataView.setData(true);

                    if (isFirst) {
                        listview.setSelection(listview.getBottom());
                        isFirst = false;
                    }
                } else {
                    lookAllCommentDataView.setData(false);
                }
            } else {
                // An empty first page keeps the placeholder header, shows it with "yes", and sets
                // the footer to false.
                showDetailSecondEmptyDataView.setData("yes");
                lookAllCommentDataView.setData(false);
            }
        }
    }
}
