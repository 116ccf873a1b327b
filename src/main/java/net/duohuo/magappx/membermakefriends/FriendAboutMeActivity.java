/*
 * Lets the user edit one text value and returns it to the caller as the "data" extra with
 * RESULT_OK: a friend nickname when type is "1", or an about-me text otherwise. onCreate sets up
 * the mode and the text, and records the starting text in content. finish compares the field
 * against that snapshot and asks before discarding edits, unless isFinish was already set by the
 * done action or by confirming the dialog.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("friendAboutMe")
public class FriendAboutMeActivity extends MagBaseActivity {

    @BindView(R.id.edit_text)
    EditText editTextV;

    @Extra(def = "")
    String text;

    @BindView(R.id.tips)
    View tipsV;

    /**
     * "1" selects the single-line nickname mode. Any other value, including the default "2",
     * selects the about-me mode with its 500-character limit.
     */
    @Extra(def = "2")
    String type; //1 昵称 其他是关于我

    boolean isFinish = false;
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_me_activity);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editTextV.getText().toString();
                // Nickname mode skips the limit. Otherwise 500 characters are accepted, while 501
                // shows the toast and keeps the screen open.
                if ("1".equals(type) || TextUtils.isEmpty(text) || text.length() <= 500) {
                    // Set before finish so the override skips the unsaved-changes dialog.
                    isFinish = true;
                    Intent intent = getIntent();
                    intent.putExtra("data", editTextV.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("字数超出限制");
                }
            }
        });
        if ("1".equals(type)) {
            editTextV.setMinLines(1);
            editTextV.setMaxLines(1);
            tipsV.setVisibility(View.GONE);
            setTitle("交友昵称");
            editTextV.setHint("昵称");
        } else {
            editTextV.setMinLines(6);
            tipsV.setVisibility(View.VISIBLE);
            setTitle("关于我");
        }

        editTextV.setText(TextUtils.isEmpty(text) ? "" : text);
        editTextV.setSelection(text.length());
        // Taken after the text is set, so an untouched field counts as unchanged in finish; finish
        // relies on this snapshot existing.
        content = editTextV.getText().toString();
    }

    @OnTextChanged(R.id.edit_text)
    public void onTextChange() {
        // Warns on every edit while the text is over 500 characters but does not trim it; the done
        // action is what enforces the limit.
        if (!TextUtils.isEmpty(editTextV.getText().toString()) && editTextV.getText().toString().length() > 500) {
            showToast("字数超出限制");
        }
    }

    @Override
    public void finish() {
        if (!isFinish && !content.equals(editTextV.getText().toString())) {
            Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "修改的内容暂未保存，是否要继续离开？", new DialogCallBack() {
                @Override
                public void onClick(int position) {
                    // Only position -1 leaves; any other answer keeps the screen open. Calling
                    // finish again with isFinish true reaches super.finish.
                    if (position == -1) {
                        isFinish = true;
                        finish();
                    }
                }
            });
        } else {
            super.finish();
        }
    }
}
