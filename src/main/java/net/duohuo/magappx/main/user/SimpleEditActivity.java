/*
 * Edits a single text value and, depending on the extras it was launched with, either hands it
 * back to the caller or posts it to a URL. When title is "举报" or "群聊举报", the screen switches to a
 * report mode that also lets the user attach pictures or one video. In that mode, the attachment
 * kind chosen in onActivityResult (mediatype) decides which extra parameters toPost sends. The
 * canPost flag stops a second report from being sent while one is still in flight. A successful
 * save or post sets RESULT_OK with the final text under "content" and closes the activity.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {

  @Extra(def = "请输入内容")
  String hint;
  @Extra(def = "false")
  String textEmptyAble;

  @Extra
  String url;
  @Extra(def = "name")
  String contentKey;
  @Extra(def = "")
  String content;
  @Extra(def = "")
  String commonJsonStr;
  @Extra  String title;
  @Extra(def = "2140")
  String max;
  @BindView(R.id.content)
  EditText contentV;
  UserPreference preference;
  @BindView(net.duohuo.magapp.R.id.pic_box)
  View picBoxV;
  @BindView(net.duohuo.magapp.R.id.picuploadlayout)
  PicUploadLayout picUploadLayoutV;
  @BindView(net.duohuo.magapp.R.id.video_layout)
  View videoLayoutV;
  @BindView(net.duohuo.magapp.R.id.video_thumbnail)
  VideoUploadView videoThumbnailV;

  SiteConfig siteConfig;
  boolean canPost=true;

  /**
   * Extra request parameters parsed from commonJsonStr. Every key in it is sent alongside the
   * edited text.
   */
  JSONObject jsonObject=null;
  int mediatype=0; //1.图片，2.视频
  String videoPath;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(net.duohuo.magapp.R.layout.activity_simple_edit);
    setSwipeBackEnable(false);
    ButterKnife.bind(this);
    setTitle(title);
    IUtil.showSoftInput(contentV);
    preference = Ioc.get(UserPreference.class);
    if (TextUtils.isEmpty(content)) {
      contentV.setHint(hint);
    }else {
      contentV.setText(content);
      contentV.setSelection(content.length());
    }
    jsonObject = JSON.parseObject(commonJsonStr);

    // Report mode must pass toCheck before posting. In plain edit mode the text is rejected when
    // it is empty (only if textEmptyAble is "false") or identical to the original content.
    getNavigator().setActionText("完成", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if ("举报".equals(title) || "群聊举报".equals(title)) {
          if (toCheck()) {
            toPost();
          }
        } else {
          String text = contentV.getText().toString();
          if ("false".equals(textEmptyAble)) {
            if (TextUtils.isEmpty(text)) {
              showToast("输入内容不可为空");
              return;
            }
          }
          if (text.equals(content)) {
            showToast("没有修改哈!");
            return;
          }
          toNet(text);
          IUtil.addFilter(contentV);
        }
      }
    });
    if ("举报".equals(title) || "群聊举报".equals(title)) {
      siteConfig = Ioc.get(SiteConfig.class);
      picBoxV.setVisibility(View.VISIBLE);
      videoThumbnailV.setUploadType("1");
      picUploadLayoutV.setUploadType("1");
      picUploadLayoutV.setVisibility(View.VISIBLE);
      videoLayoutV.setVisibility(View.GONE);
    } else {
      picBoxV.setVisibility(View.GONE);
    }
  }
  /**
   * The empty check is repeated here so that no empty value is sent even if the click path
   * changes. Without a url, the text goes straight back to the caller with no network call.
   */
  private void toNet(String text) {
    if ("false".equals(textEmptyAble)) {
      if (TextUtils.isEmpty(text)) {
        return;
      }
    }
    if(url==null){
      Intent intent = getIntent();
      intent.putExtra("content", contentV.getText().toString());
      setResult(Activity.RESULT_OK, intent);
      finish();
      return;
    }

    Net request = Net.url(this.url);
    request.param(contentKey, contentV.getText().toString());
    // The "auth" value from FMAgent is added only when the edited key is "sign" and the
    // android_partner_key string resource is non-empty.
    if ("sign".equals(contentKey) && !TextUtils
        .isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))) {
      request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
    }
    if(jsonObject!=null){
      for (String key : jsonObject.keySet()) {
        request.param(key, jsonObject.getString(key));
      }
    }
    request.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {
          Intent intent = getIntent();
          intent.putExtra("content", contentV.getText().toString());
          setResult(Activity.RESULT_OK, intent);
          // For example, a title of "举报" produces the toast "已举报".
          showToast("已" + title);
          finish();
        } else {
          showToast(result.msg());
        }
      }

    });
  }

  /**
   * canPost is set to false before the request and reset only on failure or error, so repeated
   * taps send one request. After a success the activity finishes without resetting it.
   */
  private void toPost() {
    if(!canPost){
      return;
    }
    canPost=false;
    Net request = Net.url(this.url);

    request.param(contentKey, contentV.getText().toString());
    if ("sign".equals(contentKey) && !TextUtils
        .isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))) {
      request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
    }
    if(jsonObject!=null){
      for (String key : jsonObject.keySet()) {
        request.param(key, jsonObject.getString(key));
      }
    }
    // mediatype 1 sends the picture attachment ids as "pics". mediatype 2 sends the video id as
    // "video" and its thumbnail id as "pics". mediatype 0 adds neither.
    if (mediatype == 1) {
      request.param("pics", picUploadLayoutV.getPicAids());
    }
    if (mediatype == 2 && videoThumbnailV.getPic() != null) {
      request.param("video", videoThumbnailV.getPic().videoAid);
      request.param("pics", videoThumbnailV.getPic().thumbAid);
    }
    request.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {
          Intent intent = getIntent();
          intent.putExtra("content", contentV.getText().toString());
          setResult(Activity.RESULT_OK, intent);
          showToast("已" + title);
          finish();
        } else {
          showToast(result.msg());
          canPost = true;
        }
      }
      @Override public void onError() {
        super.onError();
        canPost = true;
      }
    });
  }
  /**
   * Rejects a report only when the text is empty, no picture is picked and the video area is
   * hidden, so any one of the three is enough. Pending picture or video uploads also block
   * posting.
   */
  private boolean toCheck() {
    if (TextUtils.isEmpty(contentV.getText().toString())
        && picUploadLayoutV.getPics().size() < 1
        && videoLayoutV.getVisibility() != View.VISIBLE) {
      showToast("请添加内容或图片!");
      return false;
    }

    if (!picUploadLayoutV.isUploadOk()) {
      showToast("图片上传中…请稍后");
      return false;
    }
    if (!videoThumbnailV.checkUploadVideoOk()) {
      showToast("视频正在上传中…请稍后");
      return false;
    }
    if (!canPost) {
      return false;
    }
    return true;
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != RESULT_OK) {
      return;
    }
    // Outside report mode, picker results are ignored and the attachment kind is reset.
    if (!"举报".equals(title) && !"群聊举报".equals(title)) {
      mediatype = 0;
      return;
    }
    // results of the picture / video picker
    if (requestCode == 4097 || requestCode == 4098 || requestCode == 4099) {
      // A video result carries its path as the first element of the JSON array in "result". Any
      // other result, including one with no data, is treated as pictures and passed on to the
      // upload layout.
      if (data != null && data.getIntExtra("mediatype",0) == 2) {
        videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
        mediatype=2;
        uploadVideo();
      } else {
        mediatype=1;
        picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
      }
    } else if (requestCode == IntentUtils.code_video_delete) {
      picUploadLayoutV.setVisibility(View.VISIBLE);
      videoLayoutV.setVisibility(View.GONE);
      videoThumbnailV.setPic(null);
    }
  }
  @OnClick(net.duohuo.magapp.R.id.video_layout)
  public void videoLayoutClick() {
    // Opens the viewer only after a video has been picked, and marks the viewer with "isDelete"
    // "1" so it can return a delete result.
    if (TextUtils.isEmpty(videoPath)) {
      return;
    }
    Intent intent = new Intent(this, VideoPicActivity.class);
    intent.putExtra("url", videoPath);
    intent.putExtra("isDelete", "1");
    startActivityForResult(intent, IntentUtils.code_video_delete);
    overridePendingTransition(net.duohuo.magapp.R.anim.zoomin,net.duohuo.magapp.R.anim.alpha_out);
  }
  /**
   * Hides the picture picker so a report holds either pictures or a video, never both at once.
   */
  private void uploadVideo() {
    picUploadLayoutV.setVisibility(View.GONE);
    videoLayoutV.setVisibility(View.VISIBLE);
    videoThumbnailV.displayVideo(new File(videoPath));
  }
}
