/*
 * Shows a user's circle content in one list that switches between two paged feeds: posts the user
 * published and posts the user replied to. onCreate adds two list headers, a head data view and an
 * empty-state placeholder, then builds both adapters. It loads only the post feed at once; the
 * reply feed loads the first time its tab is chosen. Both adapters share the one placeholder, so
 * each first-page result decides whether it shows. The two tab click handlers restyle the tabs,
 * reset the placeholder text and swap the list's adapter through adapterRefresh. While the screen
 * is started, a "show_post" bus event reloads the post feed.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * Registers this screen under the scheme name "userSharePost", so links that use that name can
 * open it.
 */
@SchemeName("userSharePost")
public class UserReplyActivity extends MagBaseActivity {

    /**
     * List header that stays above both feeds; adapterRefresh gives it "show" for the post tab and
     * null for the reply tab.
     */
    UserPostHeadDataView userPostDataView;

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Set in onCreate and reused by every placeholder toggle. The tab handlers also change
     * textView's message.
     */
    ImageView imageView;
    TextView  textView;
    /**
     * Holds the image and text views above. Its visibility and theirs are always set together, so
     * a hidden header takes no space in the list.
     */
    View listHeadView;

    // 我发布的
    private DataPageAdapter postAdapter;

    // 我回复的
    private DataPageAdapter replyAdapter;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("圈子内容");

        // The head view is added before the placeholder, so it sits above it in the list.
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("show");
        listview.addHeaderView(userPostDataView.getRootView());

        // 首页添加异常显示
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty, null);
        // These views are looked up inside the inflated header, not the activity layout, so they
        // exist before any feed loads.
        imageView = listHeadView.findViewById(R.id.list_empty_image);
        textView = listHeadView.findViewById(R.id.list_empty_text);

        imageView.setImageResource(R.drawable.exception_no_content);
        textView.setText("暂无发布内容");
        // The placeholder starts hidden. It shows only after a first-page load returns an empty
        // list or fails, so the list does not flash "no content" while loading.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        listview.addHeaderView(listHeadView);

        // The post feed is the default tab. It gets its param and cache setup before next() starts
        // the first load, and it is attached to the list right away.
        postAdapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 2);
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        // Runs after each page load. Only a load that reports nextPage 1 changes the placeholder.
        // A success with one or more items hides it, while an empty list or a failed result shows
        // it. Later pages leave it as it is.
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int nextPage) {
                if (nextPage == 1) {
                    if (task.getResult().success()) {
                        List list = task.getResult().getList();
                        if (list.size() > 0) {
                            listHeadView.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                        } else {
                            listHeadView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Built in onCreate but not loaded here. Its first request goes out from
        // adapterRefresh(false) when the reply tab is tapped.
        replyAdapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 2);
        replyAdapter.cache();
        // Same placeholder rule as the post feed. The placeholder text has already been switched
        // to the reply message by rightAdapter, so an empty reply list shows the right wording.
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int nextPage) {
                if (nextPage == 1) {
                    if (task.getResult().success()) {
                        List list = task.getResult().getList();
                        if (list.size() > 0) {
                            listHeadView.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                        } else {
                            listHeadView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        // Hides the placeholder before the new feed loads, so the old tab's empty state does not
        // stay on screen while the new request runs.
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        // The text is set while still hidden. The load callback decides later whether it becomes
        // visible.
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        // Same steps as liftAdapter, mirrored: the right tab is highlighted and the reply message
        // is set before the reply feed refreshes.
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }

    /**
     * Swaps the list's adapter and calls refresh on the chosen feed. Each tap reloads that feed
     * instead of reusing the rows already fetched.
     */
    public void adapterRefresh(boolean isShowPost) {
        if (isShowPost) {
            userPostDataView.setData("show");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        } else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listener is keyed by the event name and this class's simple name. onStop removes it with
        // the same pair, so the feed is refreshed only while the screen is started.
        bus.registerListener("show_post", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must use the same key pair as onStart, or the listener stays registered after the screen
        // stops.
        bus.unregisterListener("show_post", getClass().getSimpleName());
    }
}
