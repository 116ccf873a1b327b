/*
 * Renders one group administrator in a list of administrators, with a swipe action that sends a
 * request to the removeGroupsManager endpoint. bindView shows the avatar, an optional
 * certification badge and the name, and tapping the row opens the user's home page. cancelClick
 * posts the group id read from the adapter under group_id together with the user id. Only on
 * success does it close the swipe menu and remove the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        // The badge is hidden when there is no certification URL, so a reused row never keeps the
        // previous member's badge.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
    @OnClick(R.id.cancel)
    public void cancelClick(){

        // The request goes out on the tap itself, without a confirmation dialog.
        Net request = Net.url("http://app.forum.example/mag/easemob/ChatGroups/removeGroupsManager");
        request.param("id",get("group_id"));
        request.param("user_id",getData().getUserId());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the row stays and the swipe menu remains open.
                if (result.success()){
                    swipeMenuLayoutV.quickClose();
                    // The position is read when the response arrives, then the list is redrawn.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });

    }

}
