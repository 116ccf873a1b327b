/*
 * Shows one muted group member with swipe actions to lift the mute or to remove the member from
 * the group. bindView fills the avatar, the name through a UserNameDataView over the same row, and
 * the certification tag, and shows both actions only when the "is_master" or "isManager" extra is
 * true. Each action confirms through a dialog, sends a request, and on success removes this row's
 * bean from the adapter list and refreshes it. The extras are cast to primitive boolean, so each
 * must hold a Boolean before bind or click.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BlackListDataView extends DataView<GroupBlackBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    /**
     * Renders the name part of the row; built on the same itemView so it finds its own child views
     * in this layout.
     */
    UserNameDataView userNameDataView;

    public BlackListDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.dataview_group_member,null);
        setView(itemView);
        userNameDataView = new UserNameDataView(context,itemView);

    }

    @Override
    public void bindView(GroupBlackBean groupBlackBean) {
        headV.loadView(groupBlackBean.getHead(),R.color.image_def,true);
        userNameDataView.setData(groupBlackBean);
        if(TextUtils.isEmpty(groupBlackBean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(groupBlackBean.getCertPicUrl(),R.color.image_def,true);
        }

        // Read on every bind, so changing the extras and rebinding updates which actions show.
        boolean isMaster = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");

        // Set on every bind because the action text is fixed to the unmute label for this list.
        panelAddBlack.setText("取消禁言");
        if (isMaster || isManager) {
            panelAddBlack.setVisibility(View.VISIBLE);
            removeV.setVisibility(View.VISIBLE);
        } else {
            panelAddBlack.setVisibility(View.GONE);
            removeV.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.panel_addBlack)
        public void removeBlack(){
            // The group id is read when the action is clicked, from the "group_id" extra.
            final String groupid = (String) get("group_id");
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    // Only a which value of -1 sends the request; any other value leaves the
                    // member muted.
                    if (which == -1) {
                        Net net = Net.url("http://mobile.forum.example/mag/easemob/ChatGroups/deleteBlocksUser");
                        net.param("groupid", groupid);
                        // getData is read when the user confirms, so it uses whatever bean the row
                        // holds at that moment.
                        net.param("user_id", getData().getUserId());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "取消禁言成功");
                                    // Removes the entry at this row's current position and
                                    // redraws, so the member disappears without reloading the
                                    // list.
                                    getAdapter().getValues().remove(getPosition());
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
            // Runs right after the dialog is shown, not after the answer, so the menu is closed
            // whatever the user picks.
            swipeMenuLayoutV.quickClose();
        }

    @OnClick(R.id.remove)
    public void removedClick(View v) {
        // This action reads the group id from the "id" extra.
        final String groupid = (String) get("id");
        boolean isMaster = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");

        // Permission is checked again at click time; without it no dialog appears, but the menu is
        // still closed below.
        if (isMaster || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户"+"\"" + getData().getName()+"\""+"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == -1) {
                        Net net = Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        net.param("user_id", getData().getUserId());
                        // This request is sent as a GET, while the unmute request is a POST.
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    getAdapter().getValues().remove(getPosition());
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }

}
