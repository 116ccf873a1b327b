/*
 * Covers the post composer through several paths. It sends text with a picked place, vote and
 * topic, and it refreshes the index tab after a send. It checks the link flags that open a picker
 * or camera at start, the recorded-video path through the transcode page, and the empty and failed
 * sends. open starts the composer from a plain activity through the showPost builder with circle
 * 9, so the result goes back to that activity, while openWith goes through Pages.open with a flag
 * in the link. pick plays the user's part on a page the composer opened for a result and hands
 * data back.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowPostActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    ShowPostActivity open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the composer for a result with request code 1. The circle and topic set here
        // reappear as circle_id and topic in the sent form.
        UrlSchemeProxy.showPost(from).circle_id("9").circleTitle("猫圈").topicTitle("旅行").goForResult(1);
        return ServerRule.started(from, ShowPostActivity.class);
    }

    /** Clicks v, and answers the page it opened for a result with data. */
    void pick(ShowPostActivity activity, View v, Class<?> page, Intent data) {
        click(v);
        // Takes the next start made for a result and checks it went to the expected page before
        // returning data to it.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(page.getName(), opened.intent.getComponent().getClassName());
        // Handing back RESULT_OK with the data delivers it to the composer as the picked page's
        // result.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void postsTextTopicPlaceAndVoteToTheCircle() throws Exception {
        server.answer("mag/circle/v1/Show/contentAdd", "{\"success\":true}");
        ShowPostActivity activity = open();
        assertEquals("猫圈", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.content)).setText("今天去海边");
        pick(activity, activity.findViewById(R.id.location), SearchPositionActivity.class,
                new Intent().putExtra("address", "海滨公园").putExtra("lat", 30.5).putExtra("lng", 120.25));
        assertEquals("海滨公园", ((TextView) activity.findViewById(R.id.locplace)).getText().toString());
        // The vote editor returns one option per line. The trailing newline adds no empty option,
        // so two options show joined by " / " and are sent as a JSON array.
        pick(activity, activity.findViewById(R.id.vote), SimpleEditActivity.class, new Intent().putExtra("content", "去\n不去\n"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.votelayout).getVisibility());
        assertEquals("去 / 不去", ((TextView) activity.findViewById(R.id.vote_content)).getText().toString());

        click(activity.findViewById(R.id.show_post_send));
        // Sending is asynchronous, so the test waits until the composer finishes after the reply.
        waitUntil(activity::isFinishing);
        Map<String, String> form = server.request("mag/circle/v1/Show/contentAdd").form;
        assertEquals("9", form.get("circle_id"));
        assertEquals("今天去海边", form.get("content"));
        assertEquals("旅行", form.get("topic"));
        assertEquals("海滨公园", form.get("location"));
        // The latitude comes back from the place picker as the double 30.5 and is sent in its
        // string form.
        assertEquals("30.5", form.get("lat"));
        assertEquals("[\"去\",\"不去\"]", form.get("vote"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aSentPostRefreshesTheIndexListWhenItIsBackInFront() throws Exception {
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"id\":\"1\"}]}");
        ActivityController<FragmentActivity> index = Robolectric.buildActivity(FragmentActivity.class).setup();
        ShowMultipleFragment tab = (ShowMultipleFragment) IndexTabActivity.newFragment("magapp://showMultiplelist");
        index.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitUntil(() -> tab.adapter.getCount() == 1);
        // Pause and stop put the index in the background, as it would be while the composer is in
        // front.
        index.pause().stop();

        // The reply after the post has two items, so the count reaching 2 shows that the list
        // reloaded.
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"id\":\"2\"},{\"id\":\"1\"}]}");
        server.answer("mag/circle/v1/Show/contentAdd", "{\"success\":true}");
        ShowPostActivity activity = open();
        ((EditText) activity.findViewById(R.id.content)).setText("新帖");
        click(activity.findViewById(R.id.show_post_send));
        waitUntil(activity::isFinishing);
        // Bringing the index back to the front must make the tab reload, since a post was sent
        // while it was stopped.
        index.restart().resume();
        waitUntil(() -> tab.adapter.getCount() == 2);
    }

    ShowPostActivity openWith(String flag) throws Exception {
        // The flag is set to 1 in the link, and the composer acts on it as it starts.
        return (ShowPostActivity) Pages.open("magapp://showPost?circle_id=9&" + flag + "=1");
    }

    /**
     * Native graphics mode lets the camera reply below carry a real Bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBuildersFlagsOpenThePickerTheCameraOrTheVideoCamera() throws Exception {
        ShowPostActivity pick = openWith("addPicFromPick");
        assertEquals(PicPickAlbumActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        ShowPostActivity video = openWith("addVideoFromCamera");
        assertEquals(ShotVideoActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        ShowPostActivity camera = openWith("addPicFromCamera");
        // The camera flag starts an image capture for a result. Replying with an 8x8 bitmap in
        // data adds one pic and enables send.
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        PicUploadLayout pics = (PicUploadLayout) camera.findViewById(R.id.picuploadlayout);
        assertEquals(1, pics.getPics().size());
        assertTrue(camera.findViewById(R.id.show_post_send).isEnabled());
    }

    @Test
    public void aRecordedClipGoesThroughTheTranscodePageIntoThePostAsItsVideo() throws Exception {
        ShowPostActivity post = openWith("addVideoFromCamera");
        // Opened by link with no circle title, the page shows 发帖 as its title and 发布 on the send
        // button.
        assertEquals("发帖", ((TextView) post.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("发布", ((TextView) post.findViewById(R.id.show_post_send)).getText().toString());
        ShadowActivity.IntentForResult camera = shadowOf(post).getNextStartedActivityForResult();
        // The shot page is built from the composer's own intent, so its result can later be handed
        // back to the composer.
        ShotVideoActivity shot = Robolectric.buildActivity(ShotVideoActivity.class, camera.intent).setup().get();
        click(shot.findViewById(R.id.video_shot_icon_suspend));
        // Two clicks on the shot button, with three seconds of main-looper time between them,
        // record a clip before concat is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(shot.findViewById(R.id.video_shot_icon_suspend));
        click(shot.findViewById(R.id.concat));
        ShadowActivity.IntentForResult toTranscode = shadowOf(shot).getNextStartedActivityForResult();
        // A copy of the transcode intent points at a file that does not exist in the cache dir.
        // Completing it must toast 压缩失败.
        Intent missing = new Intent(toTranscode.intent).putExtra("key_video_editer_path", post.getCacheDir() + "/gone.mp4");
        click(Robolectric.buildActivity(VideoTranscodeActivity.class, missing).setup().get().findViewById(R.id.complete));
        assertEquals("压缩失败", ShadowToast.getTextOfLatestToast());
        VideoTranscodeActivity transcode = Robolectric.buildActivity(VideoTranscodeActivity.class, toTranscode.intent).setup().get();
        click(transcode.findViewById(R.id.complete)); // 原视频 unchecked: compressed under the 压缩中 dialog
        assertEquals("压缩中...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The 压缩中... dialog was shown and is already dismissed, so compression ended within the
        // click.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Results go back up in order, each page passing its own result intent: transcode to shot,
        // then shot to composer.
        shadowOf(shot).receiveResult(toTranscode.intent, Activity.RESULT_OK, shadowOf(transcode).getResultIntent());
        shadowOf(post).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(shot).getResultIntent());
        assertEquals(View.VISIBLE, post.findViewById(R.id.video_layout).getVisibility());
        assertEquals(0xFF333333, ((ColorDrawable) post.findViewById(R.id.video_thumbnail).getBackground()).getColor()); // shows with no first frame
        // Adding the video starts its upload, and the form's video field names the transcoded
        // file.
        waitUntil(() -> server.request("core/attachment/attachment/uploadVideo") != null);
        assertEquals("transcoded.mp4", server.request("core/attachment/attachment/uploadVideo").form.get("video"));
    }

    @Test
    public void sendsNothingEmptyAndStaysOnAServerError() throws Exception {
        ShowPostActivity activity = open();
        // With no text, pic or video, the send click makes no request and only toasts
        // show_post_empty.
        click(activity.findViewById(R.id.show_post_send));
        assertNull(server.request("mag/circle/v1/Show/contentAdd"));
        assertEquals(activity.getString(R.string.show_post_empty), ShadowToast.getTextOfLatestToast());

        // A reply with success false has its msg toasted. The composer stays open and send is
        // enabled again for another try.
        server.answer("mag/circle/v1/Show/contentAdd", "{\"success\":false,\"msg\":\"圈子已关闭\"}");
        ((EditText) activity.findViewById(R.id.content)).setText("你好");
        click(activity.findViewById(R.id.show_post_send));
        waitUntil(() -> "圈子已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.show_post_send).isEnabled());
    }
}
