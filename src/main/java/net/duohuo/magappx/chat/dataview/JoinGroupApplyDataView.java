/*
 * Renders one request to join a group: avatar, optional certification badge, name, the given
 * reason, and an agree button whose look depends on the request's status. Agreeing posts the
 * request id and, on success, sets the status to 2 and rebinds through notifyChange, which turns
 * the button into its agreed state. Deleting from the swipe menu posts the same id and, on
 * success, removes the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.tvDelete)
    TextView deleteV;
    @BindView(R.id.tv_agree)
    Button agreeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.dataview_join_group_apply, null));
    }

    @Override
    public void bindView(GroupApplyBean data) {

        avatarV.loadView(data.getHead(),R.drawable.default_avatar,true);
        if (TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(),R.color.image_def);
        }

        nameV.setText(data.getName());
        contentV.setText(data.getReason());
        // Status 0 is the only pending state and gives a rounded, centred, clickable button with
        // white text reading agree. Any other value, such as the 2 set after agreeing, gives a
        // transparent, grey, right-aligned label reading agreed that takes no clicks. Both
        // branches set every property because the button is reused between rows.
        if (data.getStatus() == 0){
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            agreeV.setClickable(true);
        }else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            agreeV.setText("已同意");
            agreeV.setClickable(false);
        }
    }


    @OnClick(R.id.tv_agree)
    public void agreeClick(View view){
        // Sends only the request id; the agreed state is then applied locally rather than reloaded
        // from the server.
        Net request = Net.url("http://app.forum.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        request.param("id",getData().getId());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    // Example: status 0, the request succeeds, status becomes 2, and notifyChange
                    // rebinds this row so the button shows agreed and stops taking clicks.
                    getData().setStatus(2);
                    notifyChange();
                }
            }
        });

    }
    @OnClick(R.id.tvDelete)
    public void deleteClick(View view){
        // Deletion has no confirmation; on failure the row and the open swipe menu stay as they
        // are.
        Net request = Net.url("http://app.forum.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        request.param("id",getData().getId());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    swipeMenuLayoutV.quickClose();
                    // The row is removed through the adapter at the position read when the
                    // response arrives, then the list is redrawn.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });

    }
}
