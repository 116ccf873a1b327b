/*
 * Keeps a checked flag and shows one of two icons to match it; the constructor starts unchecked
 * and installs a click listener that toggles.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.magapp.R;

/** Image check box: a tap flips the checked state and its icon. */
public class DhCheckBox extends ImageView {
    boolean checked;

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
        // A later setOnClickListener call replaces this toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only sets the icon; no listener hears the change, whether it comes from a tap or from code.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }
}
