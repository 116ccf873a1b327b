/*
 * Loads the group's audit data from getGroupAudit into a form of name, intro and icon, and posts
 * edits to editOrCreateChatGroup with the same id. picAid carries the icon's attachment id. It
 * starts as the server's value, is replaced by the latest successful upload, and save() sends
 * whatever it holds at that moment. Icon picking goes through ChatPicUpLoad, and the picker result
 * returns via onActivityResult. Length counters follow the name and intro fields.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RichContent;

/** Edits the name, intro and icon of group id under review; "updateGroup" then closes its check page and this one. */
public class GroupInforUpdateActivity extends MagBaseActivity {
    @Extra
    String id;

    EditText nameV;
    EditText desV;
    FrescoImageView picV;
    ChatPicUpLoad picUpload;
    /**
     * Stays null until either the audit load or an upload assigns it.
     */
    String picAid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_group);
        setTitle("编辑群资料");
        nameV = (EditText) findViewById(R.id.et_group_name);
        desV = (EditText) findViewById(R.id.et_introduce);
        picV = (FrescoImageView) findViewById(R.id.pic_upload_pick_pic);
        // The limits are only displayed. The counters also update when the audit load calls
        // setText, because setText fires the watcher.
        count(nameV, R.id.tv_group_name_number, "/12");
        count(desV, R.id.tv_introduce_number, "/300");
        picUpload = new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                // An upload overwrites the server's pic id, so the most recently picked icon is
                // the one that gets saved.
                picAid = pic.aid;
            }

            @Override
            public void onFail() {
            }
        });
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picUpload.getPicFromPhoto();
            }
        });
        findViewById(R.id.join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Runs without a progress display. If save is tapped before it returns, the still-empty
        // name stops the save.
        Net request = Net.url(API.Chat.getGroupAudit);
        request.param("id", id);
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the form stays empty, and picAid stays null unless an upload has set
                // it.
                if (!result.success()) return;
                nameV.setText(result.getData().getString("name"));
                desV.setText(result.getData().getString("des"));
                picAid = result.getData().getString("pic");
                // icon_pic_add is the placeholder drawable given to loadView for the icon.
                picV.loadView(result.getData().getString("pic_url"), R.drawable.icon_pic_add);
            }
        });
    }

    /** The counter shows the field's length over its limit as CreateGroupActivity's do. */
    void count(EditText field, int counterId, final String limit) {
        final TextView counterV = (TextView) findViewById(counterId);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing five characters into the name field shows 5/12. Input longer
                // than the limit is still accepted here.
                counterV.setText(s.length() + limit);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the uploader, so a cancelled pick leaves the shown icon
        // unchanged.
        if (resultCode == RESULT_OK) picUpload.onActivityResult(requestCode, resultCode, data, picV);
    }

    void save() {
        // Only the name is required; an empty intro is posted as an empty string.
        if (TextUtils.isEmpty(nameV.getText().toString())) {
            showToast("群名称不可为空");
            return;
        }
        Net net = Net.url(API.Chat.editOrCreateChatGroup);
        net.param("id", id);
        net.param("name", nameV.getText().toString());
        net.param("des", desV.getText().toString());
        net.param("pic", picAid);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed save shows nothing and keeps the screen open.
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent("updateGroup");
                    finish();
                }
            }
        });
    }
}
