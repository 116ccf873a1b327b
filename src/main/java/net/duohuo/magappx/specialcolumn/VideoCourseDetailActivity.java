/*
 * Shows a paid video course: a web page and a column card sit as headers above a paged comment
 * list, with a player above them. onCreate wires the headers and comments, then loadContent
 * fetches the course into the content field, which later actions read. Until that answer arrives,
 * taps on play or buy do nothing. has_buy decides whether the buy bar shows and whether play
 * starts the stream or shows a purchase prompt. Buying either opens the column link or calls the
 * buy endpoint, then reloads on success.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.widget.MediaController;

/** A video course of a paid column, playable once bought. */
public class VideoCourseDetailActivity extends MagBaseActivity {
    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;

    @Extra
    String contentId;
    @Extra
    String comment_id;

    /**
     * Null until the first successful answer; replaced on each reload, for example after login or
     * a purchase.
     */
    JSONObject content;
    SpecialColumnInforDataView inforDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        // Header order follows the call order: the web page, then the column card, then the empty
        // box that CourseComments.list moves in last.
        CourseComments.toHeader(listV, webView);
        inforDataView = new SpecialColumnInforDataView(this);
        listV.addHeaderView(inforDataView.getRootView());
        adapter = CourseComments.list(this, listV, emptyLayout, emptyImageV, emptyTextV, API.SpecialColumn.commentList, contentId, comment_id);
        // Must come after list(), which creates the adapter these settings are stored on.
        CourseComments.answer(adapter, API.SpecialColumn.commentReply, API.SpecialColumn.commentDelete,
                API.SpecialColumn.applaud, API.SpecialColumn.cancelApplaud, contentId);
        loadContent();
    }

    void loadContent() {
        Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing changes; on the first load, content stays null.
                if (!result.success()) return;
                content = result.getData();
                picV.loadView(content.getString("pic"), R.color.image_def);
                webView.loadFromNet(content.getString("richtext_url"));
                boolean bought = bought();
                buylayoutV.setVisibility(bought ? View.GONE : View.VISIBLE);
                buyV.setText(content.getString("price_str"));
                // Hides a purchase prompt left open by an earlier tap once the course counts as
                // bought.
                if (bought) videoToastV.setVisibility(View.GONE);
                inforDataView.setData(content.getJSONObject("column"));
            }
        });
    }

    boolean bought() {
        // Only -1 counts as not bought; for example, has_buy 0 or 1 both count as bought, and a
        // null content counts as not bought.
        return content != null && SafeJsonUtil.getInteger(content, "has_buy") != -1;
    }

    void play() {
        // A missing content or an empty video_url shows the error tip instead of starting the
        // player.
        String url = content == null ? null : content.getString("video_url");
        if (TextUtils.isEmpty(url)) {
            errorTipV.setVisibility(View.VISIBLE);
            return;
        }
        picV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        videoView.setVideoPath(url);
        videoView.start();
        mediaController.setVisibility(View.VISIBLE);
    }

    void playIconClick() {
        if (content == null) return;
        if (bought()) {
            play();
            return;
        }
        videoToastDesV.setText("购买后即可观看完整课程");
        // The prompt's button repeats the price that loadContent already put on the buy bar.
        playTextview.setText(buyV.getText());
        videoToastV.setVisibility(View.VISIBLE);
    }

    void playAgainClick() {
        playAgainV.setVisibility(View.GONE);
        play();
    }

    void playTextviewClick() {
        onBuy();
    }

    void fullScreenImageClick() {
        videoView.stopPlayback();
        startActivity(new Intent(this, VideoPlayFullScreenActivity.class).putExtra("videoPath", content.getString("video_url")));
    }

    /** Buys the course (or opens its column); a short balance leads to recharging. */
    void onBuy() {
        if (content == null) return;
        // When not logged in, nothing is bought now. After login the course is reloaded so the buy
        // state matches the account, and the user taps again.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin(this, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    loadContent();
                }
            });
            return;
        }
        String type = content.getString("buy_type");
        // buy_type chooses the flow: "column" opens column_link (or does nothing when it is
        // empty), "content" buys this course, and any other type does nothing.
        if ("column".equals(type)) {
            if (!TextUtils.isEmpty(content.getString("column_link"))) UrlScheme.toUrl(this, content.getString("column_link"));
        } else if ("content".equals(type)) {
            Net.url(API.SpecialColumn.buyContent).param("id", content.getString("id")).get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        loadContent();
                    } else if ("200001".equals(result.code())) {
                        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值",
                                new DialogCallBack() {
                                    @Override
                                    public void onClick(int index) {
                                        if (index == -1) UrlScheme.toUrl(getActivity(), API.SpecialColumn.recharge);
                                    }
                                });
                    }
                }
            });
        }
    }

    void commentLocation() {
        // The header count is the first comment's position: with the page, the card and the empty
        // box as headers, comment 0 is at 3.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    void commentClick() {
        CourseComments.write(this, API.SpecialColumn.commentReply, contentId, adapter);
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
