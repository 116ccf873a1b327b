/*
 * Shows the header of a clock-in post detail: author, circle, time, text, location, applause line,
 * pictures and a follow button. The constructor inflates the layout and builds child data views
 * for the avatar, the name and the pictures; bindView fills them all from a ShowDetail. Follow
 * state lives in isFans, is drawn by openState, and is flipped by attentionToNet before the
 * network call returns, then put back if the call fails. A touch listener records the last press
 * point in x and y, and the long-click listener opens a copy popup there that puts the post text
 * on the clipboard.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {

    @BindView(R.id.circle_icon)
    FrescoImageView circleIconV;

    @BindView(R.id.circle_name)
    TextView circleNameV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.location_name)
    TextView locationNameV;
    @BindView(R.id.location_box)
    LinearLayout locationBoxV;
    @BindView(R.id.applauds)
    TextView applaudsV;

    @BindView(R.id.attention)
    TextView attentionV;

    @BindView(R.id.commentboxtop)
    View smallTopV;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.link)
    int link;

    /**
     * Last touch point inside the content text, in that view's own pixel coordinates; the
     * long-click popup is placed from these values.
     */
    int x;
    int y;

    /**
     * Follow state shown on the attention button, set from the data in bindView and flipped on
     * each follow or unfollow request.
     */
    private boolean isFans = false;

    Context mContext;

    public ClockInContentHeadDetailDataview(Context context) {
        super(context);
        mContext = context;
        // setView must come before getRootView, because the child data views below are built from
        // views found inside this inflated layout.
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_detail_head, null));
        View view = getRootView();
        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        view.findViewById(R.id.pic_box_show).setVisibility(View.GONE);
        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        // Pictures fill the screen width minus 20dp; at a 1080px display with density 3 that is
        // 1080 - 60 = 1020px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 20));
        picBoxDataView.fullWidth(true);
        picBoxDataView.detailMode(true);

    }

    HeadDataView headDataView;
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;


    @Override
    public void bindView(ShowDetail data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        circleIconV.loadView(data.getCircle().getIconSmall(), R.color.image_def);
        circleNameV.setText(data.getCircle().getName());
        timeV.setText(data.getCreateTimeStr());
        // LinkMovementMethod makes the clickable spans in the content spannable react to taps.
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        contentV.setText(data.getContentSpannable());

        // The long-click and touch listeners are attached only when the shown text is not empty,
        // so there is always something to copy.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            contentV.setOnLongClickListener(onLongClickListener);
            // remember the touch point so the copy popup appears where the user pressed
            contentV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    x = (int) motionEvent.getX();
                    y = (int) motionEvent.getY();
                    // Returning false leaves the event unconsumed, so link taps and the long press
                    // are still detected after the point is recorded.
                    return false;
                }
            });
        }


        // Visibility is judged from the raw content string, not from the spannable that was set as
        // text.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);

        locationNameV.setText(data.getLocation());
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);

        // The applause row and its small top view appear together only when there is at least one
        // applause; with zero both are hidden.
        if (data.getApplaudCount() > 0) {
            smallTopV.setVisibility(View.VISIBLE);
            applaudsV.setVisibility(View.VISIBLE);
            applaudsV.setText(data.getApplaudSpannable());
            applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            smallTopV.setVisibility(View.GONE);
            applaudsV.setVisibility(View.GONE);
        }

        String videoUrl = data.getVideoUrl();
        // When the post has a video, every picture is given the video URL through
        // setVideoThumbnail before the pictures are bound, so this loop must run before
        // picBoxDataView.setData.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.getPics();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    Pic pic = pics.get(i);
                    pic.setVideoThumbnail(videoUrl);
                }
            }
        }
        picBoxDataView.setData(data.getPics());

        isFans = data.isFans();
        // The follow button is hidden on the viewer's own post; when the post has no user the
        // button keeps whatever visibility it already had.
        int userId = Ioc.get(UserPreference.class).getUserId();
        User user = data.getUser();
        if (user !=null){
            attentionV.setVisibility(user.getId() != userId?View.VISIBLE:View.GONE);
        }

        openState();


    }

    @OnClick(R.id.circle_line)
    public void circleClick() {
        // Opens the punch card list for this post's circle through the app's URL scheme, with the
        // circle id as the query value.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://punchCardList?circle_id=" + getData().getCircle().getId());
    }

    @OnClick(R.id.attention)
    public void attionV(View view) {
        ShowDetail showDetail = getData();
        // The button can be tapped before any data is bound, so a missing ShowDetail ends the
        // click without doing anything.
        if (showDetail == null) {
            return;
        }
        // A viewer who is not logged in is sent to the login screen instead of sending a follow
        // request.
        if (UserApi.checkLogin()) {
            // Following happens at once, while unfollowing first asks in a dialog and proceeds
            // only on the positive button.
            if (!isFans) {
                attentionToNet("http://mobile.forum.example/mag/user/v1/UserRelation/fansAdd", false);
            } else {
                Ioc.get(IDialog.class).showDialog(context, "提示", "是否取消好友关注我?", new DialogCallBack() {
                    @Override
                    public void onClick(int witch) {
                        if (witch == DialogInterface.BUTTON_POSITIVE) {
                            attentionToNet("http://mobile.forum.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });

            }
        } else {
            UrlSchemeProxy.login(context).go();
        }
    }

    /**
     * The state is flipped and shown before the request runs, and the result handler restores it
     * when the request fails.
     */
    public void attentionToNet(String url, final boolean isRemove) {
        // For example, when unfollowing, isFans goes from true to false here, and on failure it is
        // set back to isRemove, which is true; when following it goes from false to true and a
        // failure sets it back to false.
        isFans = !isFans;
        openState();
        Net net = Net.url(url);
        // The server gets the remove flag and the post author's id; the same request handler
        // serves both follow and unfollow.
        net.param("remove_his", isRemove);
        net.param("user_id", getData().getUser().getId());
        net.get(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                // Only a failed result changes anything; a success leaves the state that was
                // already shown.
                if (!result.success()) {
                    isFans = isRemove;
                    openState();
                }
            }
        });
    }

    /**
     * Redraws the label, text color and background of the attention button from isFans; it must be
     * called after every change to isFans.
     */
    public void openState() {
        attentionV.setText(isFans ? "已关注" : "关注TA");
        attentionV.setTextColor(isFans ? link : white);
        attentionV.setBackgroundResource(isFans?R.drawable.btn_round_link_border:R.drawable.btn_round_link_s);
    }


    /**
     * Copies the whole post text, trimmed, to the clipboard through a popup shown at the last
     * recorded touch point.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            final String textC = contentV.getText().toString();
            final CoupPopWin win = new CoupPopWin(mContext, x, y);
            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, textC.trim());
                    clipboard.setPrimaryClip(clip);
                    showToast("复制成功");
                    win.dismiss();
                }
            });

            win.show(view);
            // Returning false reports the long press as not consumed.
            return false;
        }

    };

    /**
     * Shows a short toast through the dialog service taken from Ioc.
     */
    private void showToast(String str) {
        Ioc.get(IDialog.class).showToastShort(context, str);
    }


    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Latitude and longitude are parsed from the post's values with SafeJsonUtil.getDouble,
        // and isWatching tells the map screen it is opened only to show this location.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}
