/*
 * Shows one circle member row, with avatar and name with sex through UserNameDataView, and opens
 * that member's home page when the row is tapped.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;
    User user = new User();

    public ForumMemeberDataView(Context context) {
        super(context);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        setView(view);
        // UserNameDataView is built on the name_box sub-view, not on the whole row.
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(ForumMemberItem data) {
        // A null item returns early and leaves the previous member's contents on screen.
        if (data == null) {
            return;
        }
        user.setName(data.getName());
        user.setSex(data.getSex());
        nameDataView.setData(user);
        headV.asCircle(10);
        headV.loadView(data.getHead(), R.color.image_def);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        // Uses getData(), so the member from the last bind decides which home page opens.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }


}
