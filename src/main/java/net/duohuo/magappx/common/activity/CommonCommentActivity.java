/*
 * Runs a comment editor whose draft persists in CacheUtils: the text goes under commentKey on
 * every text change, and the picked @ users go under commentAtUsers. onCreate hides the picture,
 * face, video and voice panels, restores both drafts and sets the send button's state. Pictures
 * come back through onActivityResult into picUploadLayout, a recorded voice uploads as soon as
 * recording ends, and @ picks come from AtFansActivity. onSend waits for all uploads, keeps only
 * the @ users still named in the text, hands everything to the static commentCallBack and
 * finishes.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.common.view.popup.RecordPopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

/** Comment editor (text, faces, @users, pictures or voice); the draft stays until sent through the static commentCallBack. */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * Request code for the @ picker; onActivityResult passes every other result to
     * picUploadLayout.
     */
    public static final int REQUEST_AT = 4100;
    /**
     * Static, so a caller sets it before starting this screen; only onSend reads it, and a null
     * value sends nothing.
     */
    public static CommentCallBack commentCallBack;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;
    /**
     * Set once a recording finishes; it makes the comment sendable and becomes the attachment in
     * onSend.
     */
    RichContent.Pic voice;
    /**
     * Every @ user picked so far, as objects with user_id and name, mirrored in the commentAtUsers
     * cache.
     */
    JSONArray atUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        String replyName = getIntent().getStringExtra("replyName");
        // The name bar shows only when the intent has a replyName, and the same extra sets the
        // reply flag in onSend.
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText("回复 " + replyName);
        contentV.setHint(commentHint);
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_card_head);
        picUploadLayout.setUploadType(getIntent().getStringExtra("uploadType"));
        picUploadLayout.setVisibility(View.GONE);
        faceLayout.bindContentView(contentV);
        faceLayout.hide();
        videoLayoutV.setVisibility(View.GONE);
        rlRecordBoxV.setVisibility(View.GONE);
        // If parsing gives null it falls back to an empty array, so later add and loop calls need
        // no null checks.
        atUsers = SafeJsonUtil.parseJSONArray(CacheUtils.getString(this, CacheUtils.commentAtUsers));
        if (atUsers == null) atUsers = new JSONArray();
        contentV.setText(CacheUtils.getString(this, CacheUtils.commentKey));
        // Moves the cursor to the end of the restored text so typing continues there.
        contentV.setSelection(contentV.length());
        // Called once here so the send button's state matches the restored draft.
        onTextChanged();
    }

    public void onTextChanged() {
        // Any one of text, a picture or a voice is enough; for example, empty text with one
        // picture enables sending.
        send.setEnabled(contentV.length() > 0 || !picUploadLayout.getPics().isEmpty() || voice != null);
        // Saves the draft on every change, so leaving the screen keeps the text for next time.
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
    }

    public void onFace() {
        // Toggles the face panel by its current visibility.
        if (faceLayout.getVisibility() == View.VISIBLE) faceLayout.hide();
        else faceLayout.show();
    }

    public void onImg() {
        picUploadLayout.setVisibility(picUploadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void videoLayoutClick() {
        // Clearing the thumbnail and hiding the box removes the video preview.
        videoThumbnailV.setPic(null);
        videoLayoutV.setVisibility(View.GONE);
    }

    public void ivRecordClick() {
        RecordPopWindow popWindow = new RecordPopWindow(this);
        popWindow.setFinishRecorderCallBack(new RecordPopWindow.AudioFinishRecorderCallBack() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // Marks the attachment as audio rather than a picture and points it at the local
                // file; until its isUpload flag is set, onSend refuses to send.
                voice = new RichContent.Pic();
                voice.isPic = false;
                voice.isAudio = true;
                voice.url = filePath;
                rlRecordBoxV.setVisibility(View.VISIBLE);
                // The upload starts at once, with the same uploadType extra that the picture
                // layout received.
                FileUploaderUtil.getFileUploader(getIntent().getStringExtra("uploadType"), voice).uploadPic(voice);
                onTextChanged();
            }
        });
        popWindow.show(this);
    }

    public void ivRcordLayoutClick() {
        // After the voice is dropped, onTextChanged checks whether anything is left to send.
        voice = null;
        rlRecordBoxV.setVisibility(View.GONE);
        onTextChanged();
    }

    public void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), REQUEST_AT);
    }

    public void onClick() {
        finish();
    }

    public void onSend() {
        // Blocks sending while any picture or the voice is still uploading.
        if (!picUploadLayout.isUploadOk() || (voice != null && !voice.isUpload)) {
            showToast("上传中…请稍后");
            return;
        }
        // The voice wins: when both a voice and pictures exist only the voice is sent, and
        // pictures go only without a voice, as one Pic carrying all their aids.
        RichContent.Pic pic = voice;
        if (pic == null && !picUploadLayout.getPics().isEmpty()) {
            pic = new RichContent.Pic();
            pic.aid = picUploadLayout.getPicAids();
            pic.isUpload = true;
        }
        String content = contentV.getText().toString();
        JSONArray users = new JSONArray();
        // Keeps only picked users whose @name still appears in the text, by a plain substring
        // check. For example, picking Ann and Bo and then deleting "@Bo" sends only Ann.
        for (int i = 0; i < atUsers.size(); i++) {
            if (content.contains("@" + atUsers.getJSONObject(i).getString("name"))) users.add(atUsers.get(i));
        }
        if (commentCallBack != null) {
            // textStyle is always empty, users is "" when none remain and otherwise the JSON
            // array, and the fourth argument is 1 in reply mode and 0 otherwise.
            commentCallBack.onCommentSuccess(content, "", users.isEmpty() ? "" : users.toJSONString(),
                    TextUtils.isEmpty(getIntent().getStringExtra("replyName")) ? 0 : 1, pic);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for both the @ picker and picture picking.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_AT) {
            JSONObject user = new JSONObject();
            user.put("user_id", data.getStringExtra("atUerId"));
            user.put("name", data.getStringExtra("atName"));
            // The user is added and cached before the text is inserted, so a draft reopened later
            // still knows who was picked.
            atUsers.add(user);
            CacheUtils.putString(this, CacheUtils.commentAtUsers, atUsers.toJSONString());
            // Inserts "@name " at the cursor; taking the max with 0 puts it at the start when the
            // selection start is -1.
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + user.getString("name") + " ");
        } else {
            picUploadLayout.onActivityResult(requestCode, resultCode, data);
            // The picture count and the send button's state refresh after the layout takes the
            // result.
            picCountV.setText(String.valueOf(picUploadLayout.getPics().size()));
            onTextChanged();
        }
    }

    /**
     * Receives the final text, an empty textStyle, the @ users as JSON, the reply flag and the
     * attachment, which is null when neither a voice nor pictures were added.
     */
    public interface CommentCallBack {
        void onCommentSuccess(String content, String textStyle, String users, int isRePuce, RichContent.Pic pic);
    }
}
