/*
 * Places the first visible child across the full width and the rest in a row beyond its right
 * edge, or before its left edge when leftSwipe is false, so scrolling the view reveals them as a
 * menu. menuWidth, summed while measuring, bounds that scroll and sets where a release snaps. A
 * tap that leaves the row closed becomes an item click on its AdapterView parent.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;

/** A row whose first child fills the width and whose other children are a menu a horizontal swipe shows; a tap on the closed row is its list's item click. */
public class SwipeMenuLayout extends ViewGroup {
    boolean swipeEnable = true;
    boolean leftSwipe = true;
    int menuWidth;
    float downX, lastX;
    boolean dragging;
    final int touchSlop;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
    }

    /** Closes the menu at once. */
    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Menu children get an unspecified width so they take their natural size; only the
            // first child is held to this view's width.
            measureChild(child, i == 0 ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        // With width 1080 and menu children of 200 and 150, menuWidth is 350: leftSwipe places
        // them at 1080 to 1280 and 1280 to 1430, otherwise at -350 to -150 and -150 to 0.
        int left = leftSwipe ? width : -menuWidth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = i == 0 ? width : child.getMeasuredWidth();
            int x = i == 0 ? 0 : left;
            child.layout(x, 0, x + w, child.getMeasuredHeight());
            if (i > 0) left += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            // Stops the parent list from taking the gesture back as a vertical scroll once a
            // horizontal drag has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // lastX is not advanced while intercepting, so the first move here applies all the
                // motion since the finger went down.
                int x = getScrollX() + (int) (lastX - ev.getX());
                // Moving left lowers getX and raises the scroll; the clamp keeps the scroll within
                // 0..menuWidth for leftSwipe and within -menuWidth..0 otherwise.
                scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.min(0, Math.max(-menuWidth, x)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The integer half of menuWidth decides the snap: with a menuWidth of 350, a
                // scroll of 176 opens the menu fully and 175 closes it.
                scrollTo(Math.abs(getScrollX()) > menuWidth / 2 ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                dragging = false;
                // This is checked after the snap, so a tap only clicks when the row ended closed
                // and the finger moved no more than the slop.
                if (ev.getAction() == MotionEvent.ACTION_UP && getScrollX() == 0
                        && Math.abs(ev.getX() - downX) <= touchSlop && getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) getParent();
                    int position = list.getPositionForView(this);
                    list.performItemClick(this, position, list.getItemIdAtPosition(position));
                }
                break;
        }
        return true;
    }
}
