/*
 * Paints a view's background as a solid rectangle with rounded corners, taking the color either as
 * a string or as an ARGB int.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeUtil {
    /** Gives the view a solid rounded-rectangle background. */
    public static void shapeRect(View view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        // radius is in pixels; each call replaces the whole background with a new drawable.
        drawable.setCornerRadius(radius);
        // parseColor reads forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }

    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }
}
