/*
 * Shows one chat room row with its avatar, group name and description from a ChatRoomBean, and
 * opens a screen when the row is tapped. Field binding fills the views after setView. bindView
 * copies the bean's values into them. toGroup reads the same bean back through getData to choose
 * between the chat screen and the group intro page, depending on isJoined.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatRoomDataView extends DataView<ChatRoomBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sign)
    TextView signV;

    @ClickAlpha
    @BindView(R.id.itemlayout)
    View itemlayout;

    public ChatRoomDataView(Context context) {
        super(context);
        // The row is inflated with a null parent, so nothing is attached yet, and DataView
        // receives it as its root through setView.
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_room,null));
    }

    @Override
    public void bindView(ChatRoomBean data) {
        // The avatar is fixed at 50 dip square, converted to pixels by IUtil.dip2px, and is
        // resized on every bind before the image loads.
        headV.setWidthAndHeight(IUtil.dip2px(context,50),IUtil.dip2px(context,50));
        headV.loadView(data.getPicUrl(),R.color.image_def);
        nameV.setText(data.getGroupname());
        signV.setText(data.getDesc());
    }
    @OnClick(R.id.itemlayout)
    public void toGroup(){
        // Members go straight to the chat, others to the group's intro page
        if(getData().isJoined()){
            Intent i = new Intent(context, ChatView.class);
            // The chat screen gets the bean's groupid, while the intro page below gets getId. The
            // two branches use different identifiers from the bean, so they must not be swapped.
            i.putExtra("id",getData().getGroupid());
            i.putExtra("group",true);
            i.putExtra("name",getData().getGroupname());
            context.startActivity(i);
        }else {
            // For non-members, the name, description and picture travel along with the id, so the
            // intro page receives them directly from this row.
            UrlSchemeProxy.groupchatindex(context).id(getData().getId()).name(getData().getGroupname()).des(getData().getDesc()).picUrl(getData().getPicUrl()).go();
        }

    }
}
