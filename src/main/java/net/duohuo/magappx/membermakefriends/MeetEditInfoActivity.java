/*
 * Edits the make-friends profile field by field: onCreate fetches the current values into info and
 * fill shows them with a horizontal photo strip. Each row's click handler gets a new value by a
 * list sheet, a number wheel, a date picker or a separate text page, and these end in save, which
 * posts that one key and updates info and the row only after the server accepts. Privacy results
 * come back from their page and are merged into info locally.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;

/** The "meetEdit" page: each row edits one field and saves it. */
public class MeetEditInfoActivity extends MagBaseActivity {
    /**
     * Request codes that tell onActivityResult which edit page returned.
     */
    static final int NICKNAME = 1, ABOUT_ME = 2, PRIVACY = 3;
    View layoutV;
    View tosatInfoV;
    TextView nickNameValueV;
    TextView roleKeyV;
    TextView roleValueV;
    TextView birthdayValueV;
    TextView heightValueV;
    TextView weightValueV;
    TextView aboutMeValueV;
    TextView emotionValueV;
    TextView makeFriendsValueV;
    TextView privacySettingValueV;
    RecyclerView recyclerView;
    int grey_bg;
    JSONObject info = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑资料");
        layoutV.setBackgroundColor(grey_bg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Net.url(API.MemberMakeFriends.makeFriendInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    showToast(result.msg());
                    return;
                }
                info = result.getData();
                fill();
            }
        });
    }

    void fill() {
        layoutV.setVisibility(View.VISIBLE);
        // The incomplete-profile notice shows unless is_perfect is the string 1.
        tosatInfoV.setVisibility("1".equals(SafeJsonUtil.getString(info, "is_perfect")) ? View.GONE : View.VISIBLE);
        // The role label is replaced only when the reply has a title; otherwise the layout's text
        // stays.
        if (info.containsKey("role_title")) roleKeyV.setText(info.getString("role_title"));
        nickNameValueV.setText(info.getString("nickname"));
        roleValueV.setText(info.getString("role"));
        birthdayValueV.setText(info.getString("birthday"));
        // Height and weight get units only when positive; 0 or missing shows blank, e.g. 170 shows
        // as 170cm.
        heightValueV.setText(SafeJsonUtil.getInteger(info, "height") > 0 ? info.getString("height") + "cm" : "");
        weightValueV.setText(SafeJsonUtil.getInteger(info, "weight") > 0 ? info.getString("weight") + "kg" : "");
        aboutMeValueV.setText(info.getString("about_me"));
        emotionValueV.setText(info.getString("emotion"));
        makeFriendsValueV.setText(info.getString("make_friends"));
        privacySettingValueV.setText(info.getString("privacy_text"));
        final JSONArray pics = SafeJsonUtil.getJSONArray(info, "pics");
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meet_edit_pic_item, parent, false)) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((FrescoImageView) holder.itemView).loadView(pics.getString(position), R.color.image_def);
            }

            public int getItemCount() {
                return pics == null ? 0 : pics.size();
            }
        });
    }

    /** Posts the one changed field; the row shows the new text once the server took it. */
    void save(final String key, final String value, final TextView valueV, final String text) {
        // value is what the server stores and text what the row shows; they differ for the wheel,
        // e.g. text 170cm posts 170.
        Net.url(API.MemberMakeFriends.saveMakeFriendInfo).param(key, value).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On failure neither info nor the row changes, so the screen keeps the stored
                    // value.
                    info.put(key, value);
                    valueV.setText(text);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    void choose(final String key, final TextView valueV) {
        // Options come from the key plus _list, e.g. role_list for role; with no options the tap
        // does nothing.
        JSONArray list = SafeJsonUtil.getJSONArray(info, key + "_list");
        if (list == null || list.isEmpty()) return;
        final String[] items = list.toArray(new String[0]);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(items);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // The sheet reports an index, and the chosen text is both saved and shown.
                save(key, items[item], valueV, items[item]);
            }
        });
        sheet.show(this);
    }

    void wheel(final String key, String hint, int def, final int type, final TextView valueV) {
        int value = SafeJsonUtil.getInteger(info, key);
        // The wheel starts at the stored number if positive, else at the default: 170 for height,
        // 60 for weight.
        WheelViewPopwindow popwindow = new WheelViewPopwindow(this, hint, value > 0 ? value : def, type);
        // One-slot array so both anonymous callbacks share the latest pick; each pick overwrites
        // the last.
        final String[] picked = new String[1];
        popwindow.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String p) {
                picked[0] = p;
            }
        });
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Saving waits for dismissal and is skipped when nothing was picked; non-digits
                // are stripped from the posted value while the row shows the picked text as is.
                if (picked[0] != null) save(key, picked[0].replaceAll("\\D", ""), valueV, picked[0]);
            }
        });
        popwindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    void edit(int request, String type, String key) {
        Intent intent = new Intent(this, FriendAboutMeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("text", SafeJsonUtil.getString(info, key));
        startActivityForResult(intent, request);
    }

    void nickNameBoxClick() {
        edit(NICKNAME, "1", "nickname");
    }

    void roleBoxClick() {
        choose("role", roleValueV);
    }

    void birthdayBoxClick() {
        // The dialog always opens at 1 January 1995, not at the stored birthday.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, so 1 is added; e.g. 1995, 0, 1 becomes 1995-01-01.
                String date = String.format("%d-%02d-%02d", year, month + 1, day);
                save("birthday", date, birthdayValueV, date);
            }
        }, 1995, 0, 1).show();
    }

    void heightBoxClick() {
        wheel("height", "身高", 170, 2, heightValueV);
    }

    void weightBoxClick() {
        wheel("weight", "体重", 60, 1, weightValueV);
    }

    void aboutMeBoxClick() {
        edit(ABOUT_ME, "2", "about_me");
    }

    void emotionBoxClick() {
        choose("emotion", emotionValueV);
    }

    void makeFriendsBoxClick() {
        choose("make_friends", makeFriendsValueV);
    }

    void privacySettingBoxClick() {
        Intent intent = new Intent(this, FriendPrivacySettingActivity.class);
        // Passes the current privacy object as a JSON string for the settings page to start from.
        intent.putExtra("info", JSON.toJSONString(SafeJsonUtil.getJSONObject(info, "privacy")));
        startActivityForResult(intent, PRIVACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        String value = data.getStringExtra("data");
        // Nickname and about-me results are posted through save like any other field.
        if (requestCode == NICKNAME) save("nickname", value, nickNameValueV, value);
        else if (requestCode == ABOUT_ME) save("about_me", value, aboutMeValueV, value);
        else if (requestCode == PRIVACY) {
            // Privacy results are only merged into info here, creating the object if missing; keys
            // in the result overwrite stored ones and other keys stay.
            JSONObject privacy = SafeJsonUtil.getJSONObject(info, "privacy");
            if (privacy == null) info.put("privacy", privacy = new JSONObject());
            privacy.putAll(JSON.parseObject(value));
        }
    }
}
