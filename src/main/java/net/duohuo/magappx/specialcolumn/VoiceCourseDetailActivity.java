package net.duohuo.magappx.specialcolumn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class VoiceCourseDetailActivity extends MagBaseActivity {
    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;

    void commentLocation() {
    }

    void commentClick() {
    }
}
