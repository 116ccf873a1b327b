package net.duohuo.magappx.membermakefriends;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetEditInfoActivity extends MagBaseActivity {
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

    void nickNameBoxClick() {
    }

    void roleBoxClick() {
    }

    void birthdayBoxClick() {
    }

    void heightBoxClick() {
    }

    void weightBoxClick() {
    }

    void aboutMeBoxClick() {
    }

    void emotionBoxClick() {
    }

    void makeFriendsBoxClick() {
    }

    void privacySettingBoxClick() {
    }
}
