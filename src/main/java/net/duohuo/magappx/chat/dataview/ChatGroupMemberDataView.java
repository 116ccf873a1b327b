/*
 * Shows one group member as a plain row with no swipe actions: the constructor inflates the shared
 * group-member layout, hides the mute and remove views and disables swiping, and bindView sets
 * avatar, name and certification tag. A click handler bound by numeric view id posts a request to
 * make the member a group manager, using the "group_id" extra. On success, if the hosting activity
 * is not already finishing, it fires "add_group_manager" on the EventBus and finishes that
 * activity, so the context must be an Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView  extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.panel_addBlack)
    View forbidV;

    @BindView(R.id.remove)
    View removeV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.dataview_group_member,null);
        setView(itemView);
        // Hidden once here; bindView never changes them, so they stay hidden for every bind.
        forbidV.setVisibility(View.GONE);
        removeV.setVisibility(View.GONE);
        // With swiping off, the hidden actions cannot be revealed by a drag.
        swipeMenuLayout.setSwipeEnable(false);
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(),R.color.image_def,true);
        nameV.setText(bean.getName());
        if(TextUtils.isEmpty(bean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(),R.color.image_def);
        }

    }

    /**
     * Only delegates to the parent; adds no behaviour of its own.
     */
    @Override
    public void setOnItemClickListener(final BeanAdapter.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);

    }

    @OnClick(2131231763)
    public void itemClick(View v){

        Net net = Net.url("http://mobile.forum.example/mag/easemob/ChatGroups/addGroupsManager");
        // The user id comes from the bean bound when the click happens.
        net.param("user_id",getData().getUserId());
        net.param("id",get("group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The isFinishing check skips the event and the finish call when the activity is
                // already closing, such as after the user left while the request was pending.
                if(result.success() && !((Activity)getContext()).isFinishing()){

                    Ioc.get(EventBus.class).fireEvent("add_group_manager");

                    ((Activity)getContext()).finish();

                }
            }
        });
    }
}
