package net.duohuo.magappx.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's control bar (play state, progress) laid over a video. */
public class MediaController extends FrameLayout {
    /**
     * The constructor used when inflating from layout XML.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
