/*
 * Draws one service-chat message. The row is aligned and mirrored by whether the message is the
 * user's own. It then shows either the picture or the text, never both.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/** One message of the service chat: text or picture, the user's own on the right. */
public class ServiceChatDataView extends DataView<ServiceChatBean> {
    LinearLayout rowV;
    FrescoImageView headV, picV;
    TextView contentV;

    public ServiceChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_service_chat, null));
        rowV = (LinearLayout) rootView.findViewById(R.id.item);
        headV = (FrescoImageView) rootView.findViewById(R.id.head);
        picV = (FrescoImageView) rootView.findViewById(R.id.pic);
        contentV = (TextView) rootView.findViewById(net.duohuo.core.R.id.content);
    }

    @Override
    public void bindView(ServiceChatBean data) {
        // Own messages get right gravity and an RTL layout direction, which flips the order of the
        // row's children so the avatar sits on the other side; other messages use LTR and left
        // gravity.
        rowV.setGravity(data.getIs_mine() ? Gravity.RIGHT : Gravity.LEFT);
        rowV.setLayoutDirection(data.getIs_mine() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        // Picture and text visibility are set before loading so a reused row that switches kinds
        // never keeps the old content visible; only the shown view is then filled.
        contentV.setVisibility(data.getIs_pic() ? View.GONE : View.VISIBLE);
        picV.setVisibility(data.getIs_pic() ? View.VISIBLE : View.GONE);
        if (data.getIs_pic()) picV.loadView(data.getPic_url(), R.color.image_def);
        else contentV.setText(data.getContent());
    }
}
