/*
 * Plays a video above a list whose headers are its details, a web page and recommendations,
 * followed by paged comments. load() shows a video: it resets the player and the lock, points the
 * comment adapter at the new content, refreshes it, and fetches the detail. The detail answer
 * fills the headers, the path and the lock. A tap on a recommendation swaps the extras and calls
 * load() again, so answers meant for an older id are dropped. The locked flag gates the play icon,
 * replay and full screen, and a trial runs on a timer that load() cancels.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.specialcolumn.CourseComments;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;
import net.duohuo.magappx.video.widget.MediaController;

/** Plays one video (VIP only after trying, buying or as a member) with its details, album and comments. */
public class VideoDetailActivity extends MagBaseActivity {
    View blankForStatueV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    FrescoImageView picMp3V;
    PLVideoTextureView videoView;
    MagWebView webView;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    LocalListView listview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    SeekBar seekBar;
    View shadowV;
    View vipBoxV;
    TextView vipToastTextV;
    TextView purchaseV;
    TextView vipOpeningV;
    TextView trySeeV;
    TextView vipPlayV;
    FrescoImageView vipBgV;

    @Extra
    String contentId;
    @Extra
    String videoPath;
    @Extra
    String pic;
    @Extra
    String comment_id;
    @Extra
    String jumpToComment;

    /**
     * load() does not clear it, so until the new answer arrives it still holds the previous
     * video's detail.
     */
    JSONObject detail;
    /** Until the detail answer says the video is free (or a member plays it): it plays only in this page's player, and only for its trial. */
    boolean locked = true;
    VideoDetailTopDataView topDataView;
    VideoRecommendDataView recommendDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        topDataView = new VideoDetailTopDataView(this);
        recommendDataView = new VideoRecommendDataView(this);
        recommendDataView.addOnClickListener(new VideoRecommendDataView.OnClickListener() {
            @Override
            public void setOnClickListener(String videoContentId, String videoId, String coverUrl) {
                // Clears the old video's path, comment link and jump flag, so load() takes the
                // path from the new detail and asks for no single comment.
                contentId = videoContentId;
                videoPath = null;
                comment_id = null;
                jumpToComment = null;
                pic = coverUrl;
                load();
            }
        });
        // Header order: top details, web page box, recommendations; the first comment follows all
        // three.
        listview.addHeaderView(topDataView.getRootView());
        CourseComments.toHeader(listview, webView);
        listview.addHeaderView(recommendDataView.getRootView());
        // Built directly rather than through CourseComments.list, so there is no empty box, and
        // loading starts with the refresh in load().
        adapter = new DataPageAdapter(this, API.Video.showCommentv2, JSONObject.class, CommentDetailDataView.class);
        listview.setAdapter(adapter);
        // A comment link lands on the comments once their first page has come, whichever request answers first;
        // after that first page, refreshes and later pages load the full comment list and jump no more.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Later pages and failed answers leave the link state alone, so a retry after a
                // failed first page still asks for the linked comment.
                if (page != 1 || !task.getResult().success()) return;
                if ("1".equals(jumpToComment) && !task.getResult().getList().isEmpty()) commentLocation();
                // Clearing both the param and the fields keeps later refreshes, including a
                // recommendation switch, from asking for the old comment.
                adapter.param("comment_id", null);
                comment_id = null;
                jumpToComment = null;
            }
        });
        load();
    }

    void load() {
        locked = true;
        // Cancels a trial end still pending from the previous video, which would otherwise stop
        // the new one.
        videoView.removeCallbacks(trialEnd);
        videoView.stopPlayback();
        picV.setVisibility(View.VISIBLE);
        picV.loadView(pic, R.color.image_def);
        findViewById(R.id.play_icon).setVisibility(View.VISIBLE);
        mediaController.setVisibility(View.GONE);
        adapter.param("content_id", contentId);
        CourseComments.answer(adapter, API.Video.contentAddComment, API.Video.deleteComment,
                API.Video.applaudComment, API.Video.cancelApplaudComment, contentId);
        // An empty comment_id is sent as null, the same as having none.
        adapter.param("comment_id", TextUtils.isEmpty(comment_id) ? null : comment_id);
        adapter.refresh();
        // Captures the id this request is for; a recommendation tap may change contentId before
        // the answer arrives.
        final String asked = contentId;
        Net.url(API.Video.videoDetail2).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!TextUtils.equals(asked, contentId)) return; // an answer for a video no longer shown
                // A failed answer leaves locked true, so the play icon stays inert.
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    return;
                }
                detail = result.getData();
                VideoDetailItem item = JSON.parseObject(detail.toJSONString(), VideoDetailItem.class);
                topDataView.setData(item);
                recommendDataView.setData(item);
                // A path passed in by the caller is kept; only an empty one is taken from
                // info.videoUrl.
                if (TextUtils.isEmpty(videoPath)) videoPath = SafeJsonUtil.getString(detail, "info.videoUrl");
                if (TextUtils.isEmpty(pic)) picV.loadView(SafeJsonUtil.getString(detail, "info.coverPicUrl"), R.color.image_def);
                String page = SafeJsonUtil.getString(detail, "info.detailUrl");
                webView.setVisibility(TextUtils.isEmpty(page) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(page)) webView.loadFromNet(page);
                JSONObject vip = detail.getJSONObject("vip");
                // Locked only when a vip object exists and need_vip is 1; need_vip 0 or no vip
                // object leaves play open.
                locked = vip != null && SafeJsonUtil.getInteger(vip, "need_vip") == 1;
                vipBoxV.setVisibility(locked ? View.VISIBLE : View.GONE);
                if (locked) {
                    videoView.stopPlayback();
                    mediaController.setVisibility(View.GONE);
                    boolean isVip = SafeJsonUtil.getInteger(vip, "is_vip") == 1;
                    vipBgV.loadView(vip.getString("bg"), R.color.image_def);
                    vipToastTextV.setText(vip.getString("toast"));
                    // A member sees only the play button; a non-member sees the opening button,
                    // plus purchase when buy_link is set and try when try_see_time is above 0.
                    vipPlayV.setVisibility(isVip ? View.VISIBLE : View.GONE);
                    purchaseV.setVisibility(isVip || TextUtils.isEmpty(vip.getString("buy_link")) ? View.GONE : View.VISIBLE);
                    vipOpeningV.setVisibility(isVip ? View.GONE : View.VISIBLE);
                    trySeeV.setVisibility(isVip || SafeJsonUtil.getInteger(vip, "try_see_time") <= 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    void play() {
        if (TextUtils.isEmpty(videoPath)) {
            errorTipV.setVisibility(View.VISIBLE);
            return;
        }
        errorTipV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        picV.setVisibility(View.GONE);
        findViewById(R.id.play_icon).setVisibility(View.GONE);
        // Audio is decided only by the path's ending: for example, "a/b.mp3" shows the cover in
        // place of the video.
        boolean mp3 = videoPath.endsWith(".mp3");
        picMp3V.setVisibility(mp3 ? View.VISIBLE : View.GONE);
        if (mp3) picMp3V.loadView(pic, R.color.image_def);
        videoView.setVideoPath(videoPath);
        videoView.start();
        mediaController.setVisibility(View.VISIBLE);
        // Each start, trials included, is written to the history.
        saveRecord();
    }

    /** Puts the video at the top of the watch history (one row a video). */
    void saveRecord() {
        DhDB db = Ioc.get(DhDB.class);
        // The old row is deleted and a new one saved with the current time, so replaying moves the
        // video to the newest watchTime instead of adding a row.
        WatchVideoRecordBean old = db.queryFrist(WatchVideoRecordBean.class, "videoId=?", contentId);
        if (old != null) db.delete(old);
        WatchVideoRecordBean record = new WatchVideoRecordBean();
        record.videoId = contentId;
        record.picUrl = TextUtils.isEmpty(pic) ? SafeJsonUtil.getString(detail, "info.coverPicUrl") : pic;
        record.title = SafeJsonUtil.getString(detail, "info.title");
        record.desc = SafeJsonUtil.getString(detail, "info.source");
        record.videoTime = SafeJsonUtil.getInteger(detail, "info.duration");
        record.link = UrlScheme.appcode + "://videoContent?contentId=" + contentId;
        record.watchTime = System.currentTimeMillis();
        db.save(record);
    }

    void playIconClick() {
        // A locked video ignores the icon; it starts only through trySeeClick or vipPlayClick.
        if (!locked) play();
    }

    void playAgainClick() {
        playAgainV.setVisibility(View.GONE);
        playIconClick();
    }

    void playTextviewClick() {
        playIconClick();
    }

    void fullScreenImageClick() {
        // Refused while locked, since the trial timer stops only the inline player.
        if (locked) return;
        videoView.stopPlayback();
        startActivity(new Intent(this, VideoPlayFullScreenActivity.class).putExtra("videoPath", videoPath));
    }

    void purchaseClick() {
        UrlScheme.toUrl(this, SafeJsonUtil.getString(detail, "vip.buy_link"));
    }

    void vipOpeningClcik() {
        UrlScheme.toUrl(this, SafeJsonUtil.getString(detail, "vip.vip_link"));
    }

    /** The end of a trial: stops and shows the VIP box without the try button. */
    final Runnable trialEnd = new Runnable() {
        @Override
        public void run() {
            videoView.stopPlayback();
            mediaController.setVisibility(View.GONE);
            trySeeV.setVisibility(View.GONE);
            vipBoxV.setVisibility(View.VISIBLE);
        }
    };

    /** Plays for the try_see_time seconds, then ends the trial (another video's load cancels its end). */
    void trySeeClick() {
        vipBoxV.setVisibility(View.GONE);
        play();
        // The delay is try_see_time in milliseconds: 30 gives 30000, and the long factor keeps
        // large values from overflowing an int.
        videoView.postDelayed(trialEnd, SafeJsonUtil.getInteger(detail, "vip.try_see_time") * 1000L);
    }

    void vipPlayClick() {
        // The lock is lifted only until the next load(), which sets it again.
        locked = false;
        vipBoxV.setVisibility(View.GONE);
        play();
    }

    void commentLocation() {
        // With three headers, the first comment sits at position 3.
        listview.setSelection(listview.getHeaderViewsCount());
    }

    void commentClick() {
        // Login comes first if needed; a successful post refreshes this adapter.
        CourseComments.write(this, API.Video.contentAddComment, contentId, adapter);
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
