/*
 * Shows a paged, pull-to-refresh list of chat applications, with an empty-state view when there
 * are none. A DataPageAdapter loads each page and calls back into buildList, which turns the
 * result's list into ChatApplicationBean items. A load-success callback tells the ListSlideView
 * whether the refresh worked. An "agreeOrdelApply" event from the event bus refreshes the list,
 * and tapping a row opens that applicant's user home through its friend id.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity  extends MagBaseActivity implements DataPage.DataBuilder,InterfaceDataView {
    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    /**
     * Created in initView and shared by the refresh listener, the event listener and the
     * item-click handler, which reads rows back from it.
     */
    DataPageAdapter adapter;
    /**
     * Holds the last page parsed by buildList, so it reflects only the most recently loaded page.
     */
    private List<ChatApplicationBean> lists;
    /**
     * initView registers a listener on it, keyed by this class's simple name.
     */
    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");
        adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        adapter.setDataBuilder(this);
        // setDataBuilder is called just before this, so the page this request starts is parsed by
        // buildList.
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        // Runs after each page load; the result's success flag picks whether the top indicator
        // reports completion or failure.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int currentPage) {
                if (task.getResult().success()){
                    listSlideView.onTopBack(true,"刷新完成");
                }else {
                    listSlideView.onTopBack(false,"刷新失败");
                }
            }
        });
        // The empty-state stub is inflated once here. A ViewStub cannot be inflated a second time,
        // and initView is called only from onCreate.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView img = (ImageView) emptyBox.findViewById(R.id.list_empty_image);
        TextView txt = (TextView) emptyBox.findViewById(R.id.list_empty_text);
        img.setImageResource(R.drawable.exception_no_notification_message);
        txt.setText("暂无聊天申请");
        listSlideView.setEmptyView(emptyBox);
        // Whenever this event arrives on the UI thread, any adapter progress is hidden and the
        // list is refreshed.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on header rows carry no data item, so they are ignored. The data index is
                // the position minus the header count; with one header, position 3 opens
                // adapter item 2.
                if (position < listSlideView.getHeaderViewsCount()){
                    return;
                }
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });
    }

    /**
     * DataPage callback for each loaded response. The result's list is turned back into JSON text
     * and parsed into ChatApplicationBean objects, and position is not used. lists is overwritten
     * each time.
     */
    @Override
    public List buildList(Result result, int position) {
        lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
        return lists;
    }

    /**
     * InterfaceDataView callback that slides the list back, guarded against listSlideView being
     * null.
     */
    @Override
    public void setCallback() {
        if (listSlideView != null){
            listSlideView.slideBack();
        }
    }
}
