/*
 * Renders one group member as a row in a list for picking someone to mention, and hands the picked
 * member back to the screen that opened the list. The constructor inflates the row, keeps the
 * context as an Activity and converts the icon sizes to pixels once. bindView fills the avatar,
 * the name with a role suffix and the level image, and for VIP members a row of group icons that
 * is grown on demand and reused across binds. The click handler reads the bound bean, sets an OK
 * result carrying name and user id, and finishes the activity, so the context given must be an
 * Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * 聊天界面@‘s dataview
 */
public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.user_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * Left margin in pixels (5dp) given to every icon view this class adds to llMemberGroup.
     */
    private int leftMargin;
    /**
     * Fixed height in pixels (13dp) of each added icon; its width wraps the content.
     */
    private int memberHeight;

    Activity activity;

    public AtGroupMemberListDataView(Context context) {
        super(context);
        // The cast throws ClassCastException for a non-Activity context; the activity is needed
        // later to set the result and finish.
        activity = (Activity) context;
        View v = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(v);
        leftMargin = IUtil.dip2px(context, 5);
        memberHeight = IUtil.dip2px(context, 13);

    }

    @Override
    public void bindView(GroupMemberBean bean) {

        friendFansAvatar.setImageURI(bean.getHead());

        // The three checks run in order, so a bean that is both master and manager ends with the
        // manager suffix, because the second setText overwrites the first; the name is parsed as
        // HTML.
        if (bean.is_master()) {
            friendFansName.setText(Html.fromHtml(bean.getName() + " (群主)"));
        }

        if (bean.is_manager()) {
            friendFansName.setText(Html.fromHtml(bean.getName() + " (管理员)"));
        }
        if (!bean.is_master() && !bean.is_manager()) {
            friendFansName.setText(Html.fromHtml(bean.getName()));
        }


        FrescoResizeUtil.loadPic(levelV, bean.getLevel());
        //显示VIP会员
        if (bean.getIsVip()) {
            // Colour and bold are set here and reset in the non-VIP branch because rows are
            // reused, and a previous VIP bind would otherwise leave its style on a plain member.
            friendFansName.setTextColor(SafeJsonUtil.parseColor(bean.getVipNameColor()));
            friendFansName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            //会员组
            if (bean.getMemberGroupIco() != null && bean.getMemberGroupIco().size() > 0) {
                llMemberGroup.setVisibility(View.VISIBLE);

                // Children are reused by index and a new view is appended only past the current
                // child count, so the row grows to the longest list seen and never shrinks;
                // binding 3 icons after a bind with 2 reuses children 0 and 1 and adds child 2.
                for (int i = 0; i < bean.getMemberGroupIco().size(); i++) {
                    String ico = bean.getMemberGroupIco().get(i);
                    // Empty entries are skipped, so the child at that index is neither updated nor
                    // created.
                    if (!TextUtils.isEmpty(ico)) {
                        if (i < llMemberGroup.getChildCount()) {
                            SimpleDraweeView draweeView = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                            draweeView.setVisibility(View.VISIBLE);
                            FrescoResizeUtil.loadPic(draweeView, ico);
                        } else {
                            SimpleDraweeView draweeView = new SimpleDraweeView(context);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, memberHeight);
                            lp.leftMargin = leftMargin;
                            FrescoResizeUtil.loadPic(draweeView, ico);
                            llMemberGroup.addView(draweeView, lp);
                        }
                    }
                }

                //多余的隐藏
                for (int i = bean.getMemberGroupIco().size(); i < llMemberGroup.getChildCount(); i++) {
                    // Children past the current icon count are hidden; with 2 icons and 4
                    // children, children 2 and 3 become GONE.
                    llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                }
            } else {
                llMemberGroup.setVisibility(View.GONE);
            }
        } else {
            llMemberGroup.setVisibility(View.GONE);
            friendFansName.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
            friendFansName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @OnClick(R.id.fans_item)
    void onclick() {
        // With no bean bound the click does nothing and the activity stays open.
        if (getData() != null) {
            Intent intent = new Intent();
            // fromHtml followed by toString strips markup from the name so plain text is returned,
            // and the "" + prefix turns both values into strings.
            intent.putExtra("name", "" + Html.fromHtml(getData().getName()).toString());
            intent.putExtra("userid", "" + getData().getUserId());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
