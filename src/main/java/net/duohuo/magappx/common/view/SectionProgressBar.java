package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The recording progress bar of the short video camera. */
public class SectionProgressBar extends ProgressBar {
    public SectionProgressBar(Context context, AttributeSet attrs) {
        // This style attribute makes the bar horizontal; without it ProgressBar is a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
