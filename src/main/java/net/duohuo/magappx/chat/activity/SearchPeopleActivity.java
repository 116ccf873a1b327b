package net.duohuo.magappx.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPeopleActivity extends MagBaseActivity {
    EditText friendSearchEdit;
    TextView friendSearchCancel;
    MagListView searchListView;
    View searchClearV;

    void onTextChanged() {
    }

    void onSearchClick() {
    }

    void onClear(View v) {
    }

    void onCancelClick() {
    }
}
