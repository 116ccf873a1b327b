/*
 * Shows one group as a row with its picture and name, and turns a tap on the row into a
 * share-to-chat popup. The share payload is not kept in the row; it is read from the owner's
 * "shareInfo" value at tap time. The conversation for the group is looked up, or created, at that
 * same moment.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/** A joined group to share to: a tap offers to send the adapter's "shareInfo" there. */
public class GroupListMemberDataView extends DataView<GroupListBean> {
    SimpleDraweeView avatarV;
    TextView nameV;

    public GroupListMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
        avatarV = (SimpleDraweeView) rootView.findViewById(R.id.group_avatar);
        nameV = (TextView) rootView.findViewById(R.id.group_name);
        rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The cast requires this view to be built with an activity context; an application
                // context throws ClassCastException here.
                final Activity activity = (Activity) getContext();
                // getData() is read when the tap happens, so the popup targets whichever group is
                // bound to the row at that moment.
                ShareToChatPopWindow pop = new ShareToChatPopWindow(activity, (Share) get("shareInfo"),
                        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupId(), 2));
                pop.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                    public void sendSucess() {
                        // A successful send finishes the whole hosting screen, not just the popup.
                        activity.finish();
                    }
                });
                pop.show(activity);
            }
        });
    }

    @Override
    public void bindView(GroupListBean data) {
        // Each bind overwrites both views, so a recycled row never keeps the previous group's
        // picture or name.
        avatarV.setImageURI(data.getPic_tburl());
        nameV.setText(data.getGroupName());
    }
}
