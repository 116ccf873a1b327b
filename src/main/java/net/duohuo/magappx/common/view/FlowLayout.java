/*
 * Places children in rows: each visible child goes right of the last one with a 6dp gap until it
 * would pass the right edge. Then a new row starts below the tallest child of the row before. GONE
 * children take no space, and onLayout repeats onMeasure's wrapping so positions match the
 * measured size.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right and starts a new line when one no longer fits. */
public class FlowLayout extends ViewGroup {
    int space;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels; the same gap separates children and rows.
        space = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit nothing wraps, so all children sit on one line.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) max = Integer.MAX_VALUE;
        int x = 0, y = 0, lineH = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps a child wider than the line on a line of its own instead of opening an
            // empty line first.
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                x = 0;
                y += lineH + space;
                lineH = 0;
            }
            // Example: max 100, children 40 wide: x goes to 46, then 92; the third would end at
            // 132, so it starts a new line, and width stays 86.
            x += c.getMeasuredWidth() + space;
            // x - space drops the gap after the last child.
            width = Math.max(width, x - space);
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
        // resolveSize keeps the wanted size within what the parent allows.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same limit as in onMeasure: there x starts at 0 and padding is taken off max; here x
        // starts at the left padding.
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            // Must match onMeasure's wrapping test exactly, or children land outside the measured
            // size.
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                x = getPaddingLeft();
                y += lineH + space;
                lineH = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + space;
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
    }
}
