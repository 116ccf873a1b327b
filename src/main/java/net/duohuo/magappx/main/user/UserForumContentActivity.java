/*
 * Shows one user's forum posts and replies in a single list, with two tabs that swap which paged
 * adapter backs the list. onCreate adds two headers, builds both adapters and loads only the first
 * page of posts; the reply adapter makes its first request when its tab is picked. Both adapters
 * share one empty-state header through their load callbacks. Between onStart and onStop, a
 * "threadPost" event on the injected bus reloads the post list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity{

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
     * Posts and replies each keep their own paging state, so switching tabs swaps the adapter on
     * listview instead of rebuilding it.
     */
    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;
    /**
     * Empty-state header. imageView and textView below are its children, and all three are shown
     * or hidden together.
     */
    View listHeadView;

    @Inject
    EventBus bus;
    ImageView imageView;
    TextView textView;
    /**
     * Top header. It gets "forum" while the post tab is active and null while the reply tab is
     * active.
     */
    UserPostHeadDataView userPostDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        // Added first, so it sits above the empty-state header, because list headers appear in the
        // order they are added.
        listview.addHeaderView(userPostDataView.getRootView());

        // Inflated with no parent, so it can be handed to addHeaderView.
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty, null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = (ImageView) listHeadView.findViewById(R.id.list_empty_image);
        textView = (TextView) listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        // Kept hidden until a first page comes back, so no empty message flashes during the first
        // load.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");
        listview.addHeaderView(listHeadView);
        postAdapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type",1);
        postAdapter.cache();
        // next() requests the first page of posts. This is the only load started in onCreate.
        postAdapter.next();
        listview.setAdapter(postAdapter);
        // Show the empty-state header when the first page has no items
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int curPage) {
                // Only page 1 sets the empty state. A later page with no items just ends the list
                // and must not hide rows already shown.
                if(curPage==1){
                    // A failed request counts as empty. For example, a successful page 1 with 0
                    // items shows the header, and one with 5 items hides it.
                    if(!task.getResult().success() || task.getResult().getList().size() ==0){
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }else{
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Only set up here. Its first request comes from refresh() in adapterRefresh(false).
        replyAdapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/User/userReplyList?type=1" ,ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type",1);
        replyAdapter.cache();
        // Same rule as the post callback. Both write to the same three views, so the adapter whose
        // page 1 arrives last decides what is shown.
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int curPage) {
                if(curPage==1){
                    if(!task.getResult().success() || task.getResult().getList().size() ==0){
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }else{
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Post tab: hides any empty state left from the reply tab, highlights the left label and line,
     * then reloads posts.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        // The message is set before the reload, so if page 1 comes back empty the header shows
        // text for this tab.
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    /**
     * Reply tab: the mirror of liftAdapter, with the colours and lines swapped and the reply
     * message.
     */
    @OnClick(R.id.show_layout)
    public void rightAdapter() {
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
     * Attaches the chosen adapter, then refresh() reloads from page 1, so that adapter's
     * curPage==1 callback decides the empty state again.
     */
    public void adapterRefresh(boolean isPost){
        if (isPost){
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        }else{
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the class's simple name as the listener key. onStop must pass the same key to
        // remove it. A "threadPost" event reloads posts even while the reply tab is showing.
        bus.registerListener("threadPost",this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                postAdapter.refresh();
                return super.doInUI(e);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events are handled only while the activity is
        // started.
        bus.unregisterListener("threadPost",this.getClass().getSimpleName());
    }
}
