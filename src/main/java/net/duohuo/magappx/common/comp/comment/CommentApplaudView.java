/*
 * Renders a bottom comment bar from a CommentInfo and handles taps on it. The binding class fills
 * the annotated view fields and routes clicks to setApplaudIconVClick, onClick and onShare.
 * bindView copies hint text, counts and icon states from the data. An applaud tap requires login,
 * then posts to the add or cancel URL depending on the current state. On success it flips the
 * state in the shared CommentInfo, adjusts the count and calls notifyChange. Callers hear about
 * results through the ApplaudCallBck and shareListenClick listeners they set beforehand.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo> {

    @BindString(R.string.content_bottom_comment)
    String contentHint;
    @BindView(R.id.comment)
    @ClickAlpha
    TextView commentV;
    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;

    @BindView(R.id.applauds_icon)
    @ClickAlpha
    ImageView applaudsIconV;
    ApplaudCallBck applaudCallback;
    CommentActivity.CommentCallBack commentCallBack;

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;

    @BindView(R.id.zan_number)
    TextView applaudCount;
    @BindView(R.id.comment_number)
    TextView commentCount;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;

    /**
     * Inflates the bar layout itself with no parent; the two-argument constructor takes an
     * existing view that must already hold the same ids.
     */
    public CommentApplaudView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null));
    }


    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    /**
     * Mirrors data.isApplaud() as of the last bindView; the click handler reads getData() directly
     * instead.
     */
    private boolean isApplaudComment;

    @OnClick({R.id.applauds_icon})
    public void setApplaudIconVClick(View view) {
        // Ignores rapid repeat taps, which could otherwise send a second post before the first
        // result flips isApplaud.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The URL is chosen from the state before the toggle: an applauded item posts to
                // the cancel URL, otherwise to the add URL, with applaudKey/applaudValue as the
                // one parameter.
                Net request = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl);
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count moves opposite to the current flag, so it must be computed
                            // before the flag flips on the next line; e.g. applauded with 5
                            // becomes 4 and not applauded.
                            getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            if (applaudCallback != null) {
                                // Passes true on every success, whether the tap added or
                                // cancelled.
                                applaudCallback.onApplaudCallBck(true);
                            }
                        }
                    }
                });
            }
        });
    }

    public interface ApplaudCallBck {
        void onApplaudCallBck(Boolean isApplaud);
    }

    @Override
    public void bindView(CommentInfo data) {
        // Null data leaves whatever the views showed before.
        if (data == null) {
            return;
        }
        String hint = TextUtils.isEmpty(data.getCommentText()) ? contentHint : data.getCommentText();
        // The hint is "C " plus the caller's comment text, or the string resource when it has none.
        commentV.setText(TextFaceUtil.parseCommentHint("C " + hint));

        pageIcon.setVisibility(data.showPage ? View.VISIBLE : View.GONE);
        iconShareV.setVisibility(data.isShowShare()?View.GONE:View.GONE);
        isApplaudComment = data.isApplaud();
        applaudsIconV.setVisibility(data.isShowApplaud() ? View.VISIBLE : View.GONE);
        // The drawable depends only on the applaud flag, one image for each state.
        applaudsIconV.setImageResource(!data.isApplaud() ? R.drawable.icon_detail_praise_h : R.drawable.share_list_praise_f);

        // A zero count hides the number rather than showing "0"; any other value is shown as plain
        // text.
        applaudCount.setVisibility(data.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
        applaudCount.setText(data.getApplaudCount() + "");

        commentCount.setVisibility(data.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        commentCount.setText(data.getCommentCount() + "");

        // redPacket is read as JSON through SafeJsonUtil; the red share badge shows only when
        // has_red_packet is true.
        boolean hasRedPacket = SafeJsonUtil.getBoolean(data.redPacket,"has_red_packet");
        shareIconRedV.setVisibility(hasRedPacket?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View v) {
    }


    @OnClick({R.id.share_icon})
    public void onShare(){
        // A share tap does nothing until setShareListen has supplied a listener.
        if(shareListenClick != null){
            shareListenClick.shareClick();
        }
    }

    private shareListenClick shareListenClick;
    public void setShareListen(shareListenClick shareListen){
        this.shareListenClick = shareListen;
    }
    public interface shareListenClick{
        void shareClick();
    }
}
