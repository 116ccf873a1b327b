/*
 * Binds a timeline post to its row and carries the row's actions: open the post, open the author's
 * page, toggle an applaud, and pin or unpin the post. Both kinds of request name the post through
 * contentId. An applaud updates the bean in place and rebinds the row, while a pin change reloads
 * the list and fires an event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/** One timeline post with its author. */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    ImageView applaudiconV;
    View applaudboxV;
    TextView themeV;
    TextView nameV;
    TextView timeV;
    TextView titleV;
    TextView commentCountV;
    TextView applaudsCountV;
    TextView typeinforV;
    View friendDynamicBoxV;
    FrescoImageView headV;
    FrescoImageView headTag;
    View digestV;

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // A null bean returns early, leaving the row with whatever it showed before.
        if (data == null) return;
        // The digest mark shows only when the value stored under "isShowDigest" is Boolean.TRUE; a
        // missing key or any other value hides it.
        digestV.setVisibility(Boolean.TRUE.equals(get("isShowDigest")) ? View.VISIBLE : View.GONE);
        headV.loadView(data.getUserHead(), R.color.image_def);
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getCertPicUrl())) headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        nameV.setText(data.getUserName());
        typeinforV.setText(data.getTypeInfo());
        titleV.setText(data.getTitle());
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        themeV.setText(data.getForumName());
        timeV.setText(data.getCreateTimeStr());
        // Example: click "35" and a comment count of 4 give "35·4评论"; an empty click and a null
        // count give "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A count of 0 shows the word 赞 instead of a number, and the colour and icon follow the
        // applaud flag.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    public void friendDynamicBoxClick() {
        if (getData() != null && !TextUtils.isEmpty(getData().getLink())) UrlScheme.toUrl(context, getData().getLink());
    }

    public void headBoxClick() {
        if (getData() != null && !TextUtils.isEmpty(getData().getUserId())) {
            UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUserId());
        }
    }

    String contentId() {
        // Forum posts are addressed by tid and every other type by id; both the applaud request
        // and the pin request use this value.
        return "forum".equals(getData().getType()) ? getData().getTid() : getData().getId();
    }

    public void onApplaud() {
        final FriendDynamicBean data = getData();
        // Only the types punchCard, forum and show map to a module path; any other type returns
        // without a request.
        String module = "punchCard".equals(data.getType()) ? "PunchCard" : "forum".equals(data.getType()) ? "Forum" : "show".equals(data.getType()) ? "show" : null;
        if (module == null) return;
        // The path follows the current flag: an applauded post sends the cancel request, otherwise
        // the add request.
        Net net = Net.url("http://mobile.forum.example/mag/circle/v1/" + module + (data.is_applaud() ? "/contentCancelApplaud" : "/contentAddApplaud"));
        net.param("content_id", contentId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag is flipped before the count is adjusted, so the sign follows the
                    // new state: a post that was not applauded and had 3 applauds becomes
                    // applauded with 4.
                    data.setIs_applaud(!data.is_applaud());
                    data.setApplaudCount(data.getApplaudCount() + (data.is_applaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }

    /** Sets the post on top of the user's page, or takes it off, after a confirmation. */
    public void onDigest() {
        // The pin state is read once, before the dialog, and it chooses both the question shown
        // and which request is sent.
        final boolean top = getData().isTop();
        Ioc.get(IDialog.class).showDialog(context, "提示", top ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
            @Override
            public void onClick(int button) {
                // Any button value other than -1 closes the dialog without a request.
                if (button != -1) return;
                Net req = Net.url(top ? "http://mobile.forum.example/mag/user/v2/User/cancelUserTopRecord" : "http://mobile.forum.example/mag/user/v2/User/userTopRecord");
                req.param("type", getData().getType());
                req.param("type_value", contentId());
                req.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // On success the list is reloaded only when the adapter is a
                            // DataPageAdapter; the event is fired either way.
                            if (getAdapter() instanceof DataPageAdapter) ((DataPageAdapter) getAdapter()).refresh();
                            Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                        }
                    }
                });
            }
        });
    }
}
