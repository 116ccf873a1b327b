package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ripple drawn behind the avatar while meeting someone is searched for. */
public class WaveView extends View {
    /**
     * Only the layout constructor exists. The fragment rotates this view while cards load.
     */
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
