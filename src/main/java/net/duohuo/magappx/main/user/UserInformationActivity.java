/*
 * Shows and edits the user's profile. The avatar can be replaced from the camera or the album, and
 * the name and signature are loaded once in onCreate from the user-detail request. The picker's
 * result comes back through onActivityResult to the PicView, and a finished upload marks this
 * activity's result as OK for the screen that opened it.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.view.PicView;

/** The user's profile ("useredit"): avatar, name and signature. */
public class UserInformationActivity extends MagBaseActivity {
    PicView headV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information_activity);
        setTitle("个人资料");
        headV = (PicView) findViewById(R.id.head);
        headV.setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                // Sets RESULT_OK so the calling screen can see that the avatar changed.
                setResult(RESULT_OK);
            }
        });
        findViewById(R.id.head_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet actionSheet = new ActionSheet(getActivity());
                actionSheet.setItems(new String[]{"拍照", "从手机相册选择"});
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer item) {
                        // Index 0 is the first sheet entry, the camera; any other index goes to
                        // the photo album.
                        if (item == 0) headV.getPicfromCamera(4097);
                        else headV.getPicFromPhoto(4098);
                    }
                });
                actionSheet.show(getActivity());
            }
        });
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the name, signature and avatar keep their layout defaults.
                if (!result.success()) return;
                JSONObject data = result.getData();
                headV.loadView(SafeJsonUtil.getString(data, "head"), R.drawable.default_avatar, true);
                ((TextView) findViewById(R.id.name)).setText(SafeJsonUtil.getString(data, "name"));
                ((TextView) findViewById(R.id.sign)).setText(SafeJsonUtil.getString(data, "sign"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the PicView, with their request code; a cancelled or failed
        // pick is dropped here.
        if (resultCode == RESULT_OK) headV.onActivityResult(requestCode, data);
    }
}
