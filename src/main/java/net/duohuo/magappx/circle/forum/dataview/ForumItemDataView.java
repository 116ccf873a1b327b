/*
 * Renders one forum thread row: poster avatar, name with group icon, post time, title, either one
 * large picture or a row of three thumbnails, view count and applaud state. Taps are routed to the
 * thread link, the poster's home, a photo pager, an applaud request or a share popup. The
 * constructor sizes the three thumbnails to square thirds of the screen width and gives each
 * picture view a listener that overlays a gif mark on animated images. bindView stores the item in
 * threadContent, which click and share read later, so a bind must come before any tap.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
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
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;
    /**
     * Only read in share(), where its isManage flag decides whether the popup gets a manage
     * action.
     */
    @Inject
    UserPreference preference;

    /**
     * Item from the latest bindView; click takes the picture list from it, and share compares its
     * user id with the logged-in user's.
     */
    ForumDataItem threadContent;
    /**
     * A single User object is reused for every bind; only its name and level are overwritten
     * before it goes to userNameDataView.
     */
    User user = new User();
    UserNameDataView userNameDataView;
    Activity activity;
    /**
     * Side of each square thumbnail in pixels; height always equals width.
     */
    int width;
    int height;
    SharePopWindow window;
    /**
     * share and collect are rebuilt on every share tap; share stays null until the first one.
     */
    Share share;
    Collect collect;
    /**
     * Static, so all rows share it; it holds the last link that toUrl rewrote.
     */
    private static String preLink = "";

    public ForumItemDataView(Context context) {
        super(context);
		// The context must be an Activity: the login gate and the share popup are given this
		// reference.
		activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);
        // Three thumbnails across the screen less 30dp, with integer division flooring the result;
        // for example a 1080px display at density 3 gives (1080 - 90) / 3 = 330.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Each picture view gets its own listener so the gif mark lands on the view that loaded
        // the animated image.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
        userNameDataView = new UserNameDataView(context, view);
    }

    /**
     * Sets the size both on the layout params and on the image view itself, so layout and image
     * loading use the same dimensions.
     */
    public void layoutPic(FrescoImageView picV, int width, int height) {
        ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        picV.setWidthAndHeight(width, height);
        picV.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(ForumDataItem data) {
        threadContent = data;
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        user.setName(data.getUserName());
        // The group icon path is passed through API.fixUrl and stored as the user's level, which
        // UserNameDataView then shows.
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());

        List<ForumDataItem.PicsData> pics = data.getPics();

        // Picture count picks the layout: 0 shows neither, 1 or 2 shows only the first picture
        // large, 3 or more shows the first three as thumbnails. Tags hold the index that click
        // hands to the photo pager.
        boolean showBigPic = pics != null && pics.size() > 0 && pics.size() < 3;
        if (showBigPic) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            bigPicV.setTag(0);
        }
        // Visibility is set in both branches so that a layout from a previous bind does not stay
        // visible.
        bigPicV.setVisibility(showBigPic ? View.VISIBLE : View.GONE);

        // With 5 pictures only the first three are shown here, but click passes all 5 URLs to the
        // pager.
        boolean showPicBox = pics != null && pics.size() > 2;
        if (showPicBox) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(showPicBox ? View.VISIBLE : View.GONE);

        clickNumberV.setText(data.getClick());
        // Appending "" turns the count into text; passing the bare int to setText would look it up
        // as a string resource id.
        applaudsCountV.setText(data.getApplaud_count() + "");
        zanV.setImageResource(data.isIs_applaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
    }

    @OnClick({net.duohuo.core.R.id.top,R.id.layout,R.id.head, R.id.pic_layout_single_pic, R.id.pic_box, R.id.pic1, R.id.pic2, R.id.pic3,
            R.id.thumbs_up, R.id.comment, R.id.share})
    public void click(View v) {
        // Read before the switch, so it may be null for any branch; the picture branch relies on
        // its catch for that case.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (v.getId()) {
            // Row, header and comment taps all open the thread's own link.
            case net.duohuo.core.R.id.top:
            case R.id.layout:
            case R.id.comment:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                // The poster's home opens only after the login gate runs the callback.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic_box:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                LogUtil.i("xsx", "查看大图");
                try {
                    // bindView tags only the big picture and the three thumbnails; a tap on
                    // pic_box has no tag, so the cast throws and the catch opens the thread link
                    // instead. A null picture list ends there too.
                    int index = (int) v.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // Every picture's URL is passed, not just the shown ones: tapping pic3 on a
                    // 5-picture thread opens the pager at index 2 of 5.
                    String[] picStr = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        picStr[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", picStr);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }

                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                // Applauding also waits for the login gate.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");
                try {
                    // share is assigned first inside the try, so even if a later step throws,
                    // share() below sees a non-null share with the fields set before the failure.
                    share = new Share();
                    share.platforms = "ALL";
                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).toString();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // The link is rewritten by toUrl before it goes out.
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";
                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");
                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }

                share();
                break;
        }
    }

    private String toUrl(String link) {
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    private void share(){
        // Without share data a short wait-and-retry toast is shown and no popup opens.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
        } else {
            LogUtil.i("xsx", "shareData: " + share);
            window = new SharePopWindow(activity);
            window.setShare(share);
            window.setCollect(collect);
            // Delete is offered only when the thread's user id string equals the current user id
            // turned into a string, that is, on the viewer's own posts.
            if(threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId()+"")){
                window.addDelete(new SharePopWindow.DeleteCallBack() {
                    @Override
                    public void onDelte() {
                        Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                            @Override
                            public void onClick(int code) {
                                // Only a dialog code of -1 leads to the success toast; any other
                                // code does nothing here.
                                if (code == -1) {
                                    showToast("删除成功");
                                }
                            }
                        }).show();
                    }
                });
            }
            // Managers get an extra action that opens the manage component for the poster's user
            // id.
            if(preference.isManage){
                window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                    @Override
                    public void onManage() {
                        ManageComp.manageShow(context, threadContent.getUserId());
                    }
                });
            }
            window.show(activity);
        }
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }


    /**
     * Thin wrapper so the login callback can reach the static applaud with this row.
     */
    private void thumbsUp() {
        applaud(this);
    }

    /** Applauds the row's thread, or takes the applaud back; the count changes once the server agrees. */
    static void applaud(final DataView<ForumDataItem> row) {
        // The item is captured before the request, so the response updates that item even if the
        // row has since been bound to another.
        final ForumDataItem item = row.getData();
        // The current flag picks the endpoint: an applauded item sends the cancel request, any
        // other sends the add request.
        Net net = Net.url(item.isIs_applaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        net.param("content_id", item.getTid());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves count and flag unchanged.
                if (!result.success()) return;
                // The count is adjusted before the flag flips, so the sign comes from the old
                // state: applauded with 5 becomes 4 and then not applauded.
                item.setApplaud_count(item.getApplaud_count() + (item.isIs_applaud() ? -1 : 1));
                item.setIs_applaud(!item.isIs_applaud());
                // Identity check: the row is redrawn only if it still shows this same item object.
                if (item == row.getData()) row.notifyChange();
            }
        });
    }

    /**
     * Of the listener callbacks, only onFinalImageSet acts; the rest are empty.
     */
    class GifsControllerListener implements ControllerListener {
        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String s, Object o) {

        }

        @Override
        public void onFinalImageSet(String s, Object o, Animatable animatable) {
            // A non-null Animatable marks an animated image, and only then is the overlay set.
            if (animatable != null) {
                // 动图加上 gif 标记
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            }
        }

        @Override
        public void onIntermediateImageSet(String s, Object o) {

        }

        @Override
        public void onIntermediateImageFailed(String s, Throwable throwable) {

        }

        @Override
        public void onFailure(String s, Throwable throwable) {

        }

        @Override
        public void onRelease(String s) {

        }
    }
}
