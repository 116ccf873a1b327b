/*
 * Draws a full light-grey ring, then an orange arc over it whose sweep is progress percent of 360
 * degrees, starting at the top. Both setters store their value and call invalidate() so onDraw
 * runs again.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring that fills clockwise with a progress of 0 to 100. */
public class CircleProgressBar extends View {
    float progress;
    int barSize = 6;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setBarSize(int barSize) {
        this.barSize = barSize;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0; the arc never sweeps past a full
        // circle or backwards.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(barSize);
        // The stroke is centred on the path, so insetting the oval by half the stroke keeps the
        // ring inside the view; with barSize 6 the oval runs from 3 to width-3.
        float half = barSize / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(0xFFFF5722);
        // -90 degrees is the top; a progress of 25 sweeps 90 degrees clockwise, ending at three
        // o'clock.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, paint);
    }
}
