/*
 * Loads the settings from privacySettingGet and shows them as a toggle plus one visible tick in
 * each option group. Each tap shows its new choice at once and posts it through save to its own
 * endpoint under base. save only toasts the server's message on failure and does not roll the
 * screen back.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Privacy settings: who may start a chat, who sees the home page (1-5), how far back others see the timeline (1-4). */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {
    /**
     * Every settings endpoint and the blacklist page is this prefix plus a path.
     */
    static final String base = "http://mobile.forum.example/mag/user/v1/user/";
    ToggleButton chatApplyV;
    LinearLayout blacklistLayout;
    ImageView selfSeeIcon;
    ImageView allSeeIcon;
    ImageView fansSeeIcon;
    ImageView attentionSeeIcon;
    ImageView eachotherSeeIcon;
    View[] timeIconVs;
    View[] timeLayoutVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        Net.url(base + "privacySettingGet").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed load leaves every view as it was.
                if (!result.success()) return;
                JSONObject data = result.getData();
                // chat_apply 1 checks the toggle; any other value unchecks it.
                chatApplyV.setChecked(SafeJsonUtil.getInteger(data, "chat_apply") == 1);
                showSee(SafeJsonUtil.getInteger(data, "see"));
                showRole(SafeJsonUtil.getInteger(data, "activity_role"));
            }
        });
    }

    /**
     * The order is the value scale: index i stands for see value i + 1, so self is 1 and eachother
     * is 5.
     */
    ImageView[] seeIcons() {
        return new ImageView[]{selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
    }

    void showSee(int see) {
        ImageView[] icons = seeIcons();
        // Only the icon for see is visible; a value outside 1-5 hides all five. INVISIBLE keeps
        // each icon's space.
        for (int i = 0; i < icons.length; i++) icons[i].setVisibility(i + 1 == see ? View.VISIBLE : View.INVISIBLE);
    }

    void showRole(int role) {
        // Same rule for the timeline role, counted from 1 over timeIconVs.
        for (int i = 0; i < timeIconVs.length; i++) timeIconVs[i].setVisibility(i + 1 == role ? View.VISIBLE : View.INVISIBLE);
    }

    void save(String path, String key, Object value) {
        Net.url(base + path).param(key, value).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) showToast(result.msg());
            }
        });
    }

    void chatApplyClick() {
        // Sends the toggle's state after the change: 1 when checked, 0 otherwise.
        save("privacyChatSetting", "status", chatApplyV.isChecked() ? 1 : 0);
    }

    void blackClick() {
        UrlScheme.toUrl(this, base + "blackList");
    }

    void toUserPrivacyLayout() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    void setSeeClick(View v) {
        // The tapped id's position plus one gives the value, so fans_see_layout, the third, gives
        // 3. An unlisted id gives 0, which hides every icon and is still sent.
        int see = 1 + java.util.Arrays.asList(R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout).indexOf(v.getId());
        showSee(see);
        save("privacySeeSetting", "see", see);
    }

    void setActivityRoleClick(View v) {
        // Matches the tapped view itself in timeLayoutVs, so the second layout gives role 2.
        int role = 1 + java.util.Arrays.asList(timeLayoutVs).indexOf(v);
        showRole(role);
        save("privacyActivityRoleSetting", "activity_role", role);
    }
}
