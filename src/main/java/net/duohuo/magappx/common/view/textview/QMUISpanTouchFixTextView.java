/*
 * Finds the ClickableSpan under each touch from the text layout and consumes the event when there
 * is one, calling the span's onClick on finger-up. Touches off any span go to the normal TextView
 * handling, click listener included.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/** TextView whose clickable spans take their own taps; others go to its click listener. */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) span.onClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan spanAt(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) return null;
        Layout layout = getLayout();
        // Touch coordinates are shifted into layout space by removing the padding and adding the
        // scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        // getOffsetForHorizontal gives the nearest character edge; stepping back one when the tap
        // is left of that edge, or at the line end, selects the tapped character itself.
        if (offset > layout.getLineStart(line)
                && (offset == layout.getLineEnd(line) || layout.getPrimaryHorizontal(offset) > x)) {
            offset--;
        }
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset + 1, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
