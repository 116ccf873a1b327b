/*
 * Shows one group in a list with its avatar and name, and opens a screen when the row is tapped.
 * bindView fills the views and also records the group's name under its group id in a
 * SharedPreferencesUtil taken from Ioc. onclick reads the bound bean again: it opens the chat
 * screen when there is a group id, and otherwise opens a check page that uses the bean's other id.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean>  {
    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    @OnClick(R.id.group_list_layout)
    void onclick() {

            // Without a chat group id, open the group info check page instead of the chat
            if (TextUtils.isEmpty(getData().getGroupId())) {
                // The check page receives getId, not getGroupId, because the group id is empty on
                // this path.
                UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
            }else {
                // The chat screen receives the group id, the group flag and the name as extras.
                // The room list row starts the same screen with these same keys.
                Intent i = new Intent(context, ChatView.class);
                i.putExtra("id",getData().getGroupId());
                i.putExtra("group",true);
                i.putExtra("name",getData().getGroupName());
                context.startActivity(i);
            }
    }

    public GroupListDataView(Context context) {
        super(context);

        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean data) {
        // The avatar is set directly from the thumbnail URL string, with no placeholder or resize.
        groupAvatar.setImageURI(data.getPic_tburl());
        groupName.setText(data.getGroupName());
        // This write runs on every bind, even when the group id is empty, and a later bind with
        // the same id replaces the stored name.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(data.getGroupId(), data.getGroupName());

    }
}
