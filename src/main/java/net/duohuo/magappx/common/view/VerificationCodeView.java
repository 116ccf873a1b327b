/*
 * Restricts input to numbers and at most SIZE characters. After each edit it passes the full text
 * to the listener, and it also calls onComplete whenever the text is exactly SIZE long.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/** Field for an SMS code of a fixed length; reports each change and the moment the code is complete. */
public class VerificationCodeView extends EditText {
    public static final int SIZE = 6;
    OnCodeFinishListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter cuts pasted or typed text at six characters, so the length never passes SIZE.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(SIZE)});
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.onTextChange(VerificationCodeView.this, s.toString());
                // This fires on any edit that leaves six characters, so replacing one digit of a
                // full code fires it again; with no listener set, edits are not reported.
                if (s.length() == SIZE) listener.onComplete(VerificationCodeView.this, s.toString());
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
