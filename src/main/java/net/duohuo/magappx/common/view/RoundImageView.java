package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/** A Fresco picture shown as a circle. */
public class RoundImageView extends FrescoImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so every instance is round, including ones made from XML.
        asCircle();
    }
}
