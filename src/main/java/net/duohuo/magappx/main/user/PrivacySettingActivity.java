package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class PrivacySettingActivity extends MagBaseActivity {
    ToggleButton chatApplyV;
    LinearLayout blacklistLayout;
    ImageView selfSeeIcon;
    ImageView allSeeIcon;
    ImageView fansSeeIcon;
    ImageView attentionSeeIcon;
    ImageView eachotherSeeIcon;
    View[] timeIconVs;
    View[] timeLayoutVs;

    void chatApplyClick() {
    }

    void blackClick() {
    }

    void toUserPrivacyLayout() {
    }

    void setSeeClick(View v) {
    }

    void setActivityRoleClick(View v) {
    }
}
