/*
 * Renders one forum-style post in a user's list: its pictures, title, forum name, read and comment
 * counts, time, and like state. The constructor sizes the image views once from the screen width,
 * and bindView fills them for each post. Tapping the card opens the post's link. Tapping the like
 * box posts an add or cancel request, flips the local flag and count, then rebinds. Tapping the
 * digest control offers pin or unpin with a confirmation, and on success it refreshes the adapter
 * and fires an event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    /**
     * Single-image view, shown when a post has one or two pictures.
     */
    @BindView(R.id.pic)
    FrescoImageView picV;
    /**
     * Row of picture views, shown when a post has three or more pictures.
     */
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    /**
     * Pin/unpin control; bindView only shows it when the "isShowDigest" extra is true.
     */
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        // The image sizing below needs the inflated layout, so it must run after setView.
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));
        // Three tiles share the screen width less 30dp. For example, a 1080px screen where 30dp is
        // 90px gives (1080 - 90) / 3 = 330px per tile.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        // The single picture's layout height is 7/10 of the tile width, so 330 gives 231px; the
        // grid children stay square.
        layoutPic(picV, width, (int) (width / 10.0f * 7));
        picV.setWidthAndHeight(width, width);
        picV.setControllerListener(new GifsControllerListener(picV, context));
        // Every child of picBoxs is cast to FrescoImageView, so the layout must hold only such
        // views there.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView child = (FrescoImageView) picBoxs.getChildAt(i);
            child.setWidthAndHeight(width, width);
            child.setControllerListener(new GifsControllerListener(child, context));
            layoutPic(child, width, width);
        }
    }

    /**
     * Overwrites the existing layout params in place, so the view must already have params from
     * its parent.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }

        // The extra may be absent, so it is checked for null before the cast; this branch never
        // hides the control again.
        if (get("isShowDigest") != null) {
            if ((boolean) get("isShowDigest")) {
                digestV.setVisibility(View.VISIBLE);
            }
        }
        titleV.setMaxLines(2);
        // Three or more pictures fill the first three grid tiles. One or two pictures show only
        // the first one, with a play badge if the post has a video URL. No pictures hide all three
        // image areas.
        if (data.pics.size() >= 3) {
            //多图
            viewController(View.VISIBLE, View.GONE, View.GONE);
            for (int i = 0; i < 3; i++) {
                FrescoImageView child = (FrescoImageView) picBoxs.getChildAt(i);
                PicSetUitl.picWithRadius(child);
                child.loadView(API.fixUrl(data.pics.get(i).getUrlSmall()), R.color.image_def);
            }
        } else if (data.pics.size() > 0) {
            //有图
            viewController(View.GONE, View.VISIBLE, View.GONE);
            PicSetUitl.picWithRadius(picV);
            picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);

        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }
        themeV.setText(data.getForumName());
        // An empty click string falls back to "0阅读", and a null comment count to 0, so a bare post
        // reads "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A zero like count shows the label "赞" instead of a number.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        // A pinned post passes 1 and any other post passes -1, which decides how the title is
        // parsed for topic and pin marks.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1,-1));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());
        String videoUrl = data.getVideoUrl();
        // When a video URL exists, it is stored on every picture as its video thumbnail.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        // Liked posts use the link color and filled icon; others use light grey and the outline
        // icon.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }


    /**
     * Sets visibility for the grid, the single picture and the play badge, in that order.
     */
    public void viewController(int picBoxsVisibility, int picVisibility, int videoVisibility) {
        picBoxs.setVisibility(picBoxsVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(videoVisibility);
    }


    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) {
            return;
        }
        String link = data.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecords.browseRecords(data.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }


    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The current like flag picks a cancel or add endpoint, and the type picks among
        // punchCard, forum and show; any other type sends no request.
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://mobile.forum.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://mobile.forum.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://mobile.forum.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://mobile.forum.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://mobile.forum.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://mobile.forum.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }


    @OnClick(R.id.digest)
    public void onDigest() {
        final ActionSheet mActionSheet = new ActionSheet(getContext());
        mActionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        mActionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer id) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示",getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int button) {
                        // Only a button value of -1 sends the request; any other value closes the
                        // dialog without acting.
                        if (button == -1) {
                            Net req = Net.url(getData().isTop() ? "http://mobile.forum.example/mag/user/v2/User/cancelUserTopRecord" : "http://mobile.forum.example/mag/user/v2/User/userTopRecord");
                            req.param("type", getData().getType());
                            // Forum posts are identified by tid and all other types by id, the
                            // same rule addApplaud uses.
                            req.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            req.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        ((DataPageAdapter)getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        mActionSheet.show((Activity) getContext());
    }

    /**
     * Sends content_id to the given endpoint. The local state changes only after the server
     * reports success, so a failed call leaves the view unchanged.
     */
    private void addApplaud(String url) {
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Flips the flag and then adjusts the count to match: an unliked post with 5
                    // likes becomes liked with 6, and cancelling takes it back to 5. notifyChange
                    // rebinds to show the new values.
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
