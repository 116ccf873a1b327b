/*
 * Renders one group-chat member row and offers swipe actions to mute or remove that member. The
 * adapter supplies the flags is_master and isManager and a group id through get(), and bindView
 * uses the flags to show the two swipe buttons only to an owner or administrator, and not on rows
 * of owners or administrators. bindView also fills the avatar, certification badge, role-suffixed
 * name, level and medal images, and a VIP row of group icons whose child views are reused across
 * binds. Both swipe actions ask for confirmation in a dialog, send a request and show a toast on
 * success; removal also drops the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * Tapping anywhere on the row opens the member's home page by user id.
     */
    @OnClick(R.id.item)
    void onclick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // The swipe buttons get their labels, remove from group chat and mute, once here rather
        // than on every bind.
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
        // Spacing and height for the VIP group icons are converted from dp once here and reused by
        // bindView whenever it has to create a new icon view.
        leftMargin = IUtil.dip2px(context,5);
        memberHeight = IUtil.dip2px(context,13);
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        // Both flags are cast to primitives from adapter-wide values, so the adapter must have
        // stored them as Boolean values before any row is bound.
        boolean is_master = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");
        if (is_master || isManager) {
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            // Staff cannot act on each other: an owner or administrator sees no swipe buttons on
            // rows of owners or administrators, which includes their own row.
            if (data.is_manager() || data.is_master()) {
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        } else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }

        // The suffixes mean owner and administrator. The checks run in order, so a member flagged
        // as both ends up with the administrator suffix because the second setText overwrites the
        // first. The name goes through Html.fromHtml, so markup in it is rendered rather than
        // shown as text.
        if (data.is_master()) {
            nameV.setText(Html.fromHtml(data.getName() + " (群主)"));
        }
        if (data.is_manager()) {
            nameV.setText(Html.fromHtml(data.getName() + " (管理员)"));
        }
        if (!data.is_master()&&!data.is_manager()){
            nameV.setText(Html.fromHtml(data.getName()));
        }
        // The level image load is requested even for an empty level, and the view is then hidden.
        FrescoResizeUtil.loadPic(levelV,data.getLevel());
        if (TextUtils.isEmpty(data.getLevel())){
            levelV.setVisibility(View.GONE);
        }else {
            levelV.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,data.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }
        // VIP names get the configured colour in bold. The else branch resets the colour and the
        // style because the row view is reused for other members.
        if (data.getIsVip()){
            nameV.setTextColor(SafeJsonUtil.parseColor(data.getVipNameColor()));
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (data.getMemberGroupIco()==null||data.getMemberGroupIco().size()<=0){
                llMemberGroup.setVisibility(View.GONE);
            }else {
                llMemberGroup.setVisibility(View.VISIBLE);
                // Icon views are recycled: index i reuses child i if it exists, otherwise a new
                // view sized by memberHeight and leftMargin is appended. An empty URL skips its
                // index. Example: 3 icons bound into a layout that already holds 5 children reuse
                // children 0 to 2, and the loop below hides 3 and 4.
                for (int i = 0; i < data.getMemberGroupIco().size(); i++) {
                    String url = data.getMemberGroupIco().get(i);
                    if (TextUtils.isEmpty(url)){
                        continue;
                    }
                    if (i<llMemberGroup.getChildCount()){
                        SimpleDraweeView v = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                        v.setVisibility(View.VISIBLE);
                        FrescoResizeUtil.loadPic(v,url);
                    }else {
                        SimpleDraweeView v = new SimpleDraweeView(context);
                        LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,memberHeight);
                        flp.leftMargin = leftMargin;
                        FrescoResizeUtil.loadPic(v,url);
                        llMemberGroup.addView(v,flp);
                    }
                }
                // Children past the current icon count are left over from an earlier, longer bind;
                // hiding them keeps old icons off screen.
                for (int i = data.getMemberGroupIco().size();i<llMemberGroup.getChildCount();i++) {
                    View childAt = llMemberGroup.getChildAt(i);
                    childAt.setVisibility(View.GONE);
                }
            }
        }else {
            llMemberGroup.setVisibility(View.GONE);
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameV.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
        }

    }
    private int leftMargin;
    private int memberHeight;
    /**
     * Mute action. It reads the group id under the key group_id and, only for owners or
     * administrators, asks for confirmation before posting the group id and the member's user id.
     * Success shows a toast, and the row itself is not changed.
     */
    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view) {
        //添加禁言
        final String groupid = (String) get("group_id");
        final boolean is_master = (boolean) get("is_master");
        final boolean isManager = (boolean) get("isManager");
        //添加群禁言的办法
        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    // Only the positive button sends the request; any other answer just dismisses
                    // the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Net request = Net.url("http://app.forum.example/mag/easemob/ChatGroups/addBlocksUser");
                        request.param("groupid", groupid);
                        request.param("user_id", getData().getUserId());
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                }
                            }
                        });
                    }
                }
            });
        }
        // Runs on every tap, outside the permission check, so the swipe menu closes whether or not
        // a dialog was shown.
        swipeMenuLayoutV.quickClose();
    }


    /**
     * Removal action. Unlike muting, it reads the group id under the key id and sends it with the
     * member's user id as a GET request after confirmation.
     */
    @OnClick(R.id.remove)
    public void removedClick(View view) {
        final String groupid = (String) get("id");
        final boolean is_master = (boolean) get("is_master");
        final boolean isManager = (boolean) get("isManager");
        if (is_master || isManager) {

            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Net request = Net.url(API.Chat.removeGroupsUser);
                        request.param("id", groupid);
                        request.param("user_id", getData().getUserId());
                        request.get(new Task<Result>() {

                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    // On success the member is dropped from the adapter's values
                                    // at this row's position and the list is redrawn. The position
                                    // is read when the response arrives.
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
