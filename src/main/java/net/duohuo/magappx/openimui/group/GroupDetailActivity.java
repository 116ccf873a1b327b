package net.duohuo.magappx.openimui.group;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupDetailActivity extends MagBaseActivity {
    TextView groupAnnouncement;
    TextView groupMembers;
    ToggleButton groupNotifyTb;
    LinearLayout groupAnnouncementLayout;
    RelativeLayout groupMemberLayout;
    ToggleButton topChat;
    TextView dissolutionGroup;
    TextView applyText;
    TextView addGroupNumber;
    LinearLayout groupManageView;

    void click() {
    }

    void onclick() {
    }

    void dissolutionGroupClick() {
    }

    void groupManageClick() {
    }

    void groupQRcodeClick() {
    }

    void groupRisposeClick() {
    }

    void groupReportClick() {
    }
}
