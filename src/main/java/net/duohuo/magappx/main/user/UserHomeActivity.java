package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class UserHomeActivity extends MagBaseActivity {
    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    int grey_bg;

    void onEdit() {
    }

    void giftLayoutClick() {
    }

    void chatLayoutClick(View v) {
    }

    void attentionClick(View v) {
    }
}
