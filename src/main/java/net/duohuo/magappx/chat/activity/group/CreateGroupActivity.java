/*
 * Collects a new chat group's name, introduction and icon, then submits a create-group request.
 * onCreate sends a logged-out user to login and closes; otherwise it sets up a ChatPicUpLoad whose
 * success callback stores the uploaded picture in pic. Picking an image goes through an action
 * sheet to the camera or gallery, and the photo result is handed back to ChatPicUpLoad in
 * onActivityResult. sendClick posts the name, introduction and pic.aid, and on success opens a
 * confirmation screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 创建群组
 */
@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {
    /**
     * Used only in the tip text showing how many groups exist out of the allowed maximum.
     */
    @Extra
    String groupsCount;

    @Extra
    String createMax;

    @BindView(R.id.pic_upload_pick_pic)
    ImageView pickV;

    @BindView(R.id.et_group_name)
    EditText etGroupNameV;

    @BindView(R.id.et_introduce)
    EditText etIntroduceV;

    @BindView(R.id.tv_group_name_number)
    TextView tvGroupNameNumberV;//群名称字数

    @BindView(R.id.tv_introduce_number)
    TextView tvGroupIntroduceNumberV;//群简介字数

    @BindView(R.id.tips)
    TextView tipsV;

    private String picTemp;
    private ChatPicUpLoad picUpload;

    /**
     * Null until the upload callback reports success. sendClick refuses to submit while it is
     * null.
     */
    private RichContent.Pic pic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before setContentView, so no bound view is touched for a logged-out user.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            finish();
            return;
        }

        setContentView(R.layout.activity_setup_group);
        picUpload=new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
           @Override
           public void onSucess(RichContent.Pic picI) {
                pic = picI;
           }

           // A failed upload leaves pic as it was, so an earlier successful upload still counts.
           @Override
           public void onFail() {

           }
       });

        setTitle("创建群组");
        // The back control shows cancel text, and its icon is hidden but still takes space
        // (INVISIBLE, not GONE).
        getNavigator().setNaviBackTitle("取消").setIconNaviBackVisible(View.INVISIBLE);

        tipsV.setText("您一共可以创建" + createMax + "个群组，当前已创建" + groupsCount + "个");
    }


    @OnClick(R.id.pic_upload_pick_pic)
    public void picUploadClick() {
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{"拍照", "从手机相册选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // Item indexes follow the order given to setItems: 0 is camera, 1 is gallery.
                switch (item) {
                    case 0:
                        picUpload.getPicFromCamera();
                        break;
                    case 1:
                        picUpload.getPicFromPhoto();
                        break;
                }
            }
        });
        actionSheet.show(getActivity());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. The first denied permission in it shows one dialog and
        // returns, so at most one dialog appears per callback.
        if (requestCode == 100) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    IDialog dialog = Ioc.get(IDialog.class);
                    String app_name = Ioc.getApplicationContext().getString(com.umeng.R.string.app_name);
                    dialog.showDialog(getActivity(), "权限申请", "在设置-应用-" + app_name + "-权限中开启获取拍照的权限,以正常使用建群功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only which == -1 opens this app's details page in system settings;
                            // other choices just close the dialog.
                            if (which == -1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        getPackageName(), null);
                                intent.setData(uri);
                                // Guarded so that a device without that settings screen does not
                                // crash.
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers are ignored, so pic and the icon view keep their current
        // state.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (picUpload != null) {
            picUpload.onActivityResult(requestCode,requestCode,data,pickV);
        }
    }

    @OnClick(R.id.join)
    public void sendClick() {
        // The name is checked before the icon, and the introduction may be empty.
        if (TextUtils.isEmpty(etGroupNameV.getText().toString())) {
            showToast("群名称不可为空");
            return;
        } else if (pic == null) {
            showToast("请选择群图标");
            return;
        }
        Net net = Net.url(API.Chat.createGroup);
        net.param("name", etGroupNameV.getText().toString());
        net.param("des", etIntroduceV.getText().toString());
        net.param("pic", pic.aid);
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                // On failure the screen stays open with the entered data.
                if(result.success()){
                    Intent i =new Intent(CreateGroupActivity.this,SendApplyActivity.class);
                    i.putExtra("content","创建群组申请已发送");
                    i.putExtra("des","请耐心等待管理员审核通过");
                    startActivity(i);
                    finish();
                }
            }
        });

    }

    @OnTextChanged(R.id.et_group_name)
    public void etGroupNameTextChange(CharSequence sequence) {
        // Shows the current length against 12, so five characters give "5/12".
        tvGroupNameNumberV.setText(sequence.length() + "/12");
    }

    @OnTextChanged(R.id.et_introduce)
    public void etGroupIntroduceTextChange(CharSequence sequence) {
        // Same counter for the introduction, measured against 300.
        tvGroupIntroduceNumberV.setText(sequence.length() + "/300");
    }
}
