/*
 * Draws one ImageView dot per page of a ViewPager and keeps the dot at the pager's current item
 * showing checkRes while the rest show normalRes. Size and images must be set before bindPgeView,
 * which reads dotSize at that point and checks the current page at once. Later page selections
 * recheck the dots through a listener that bindPgeView adds.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of dots under a ViewPager, the current page's checked. */
public class PageDotView extends LinearLayout {
    int dotSize;
    int checkRes, normalRes;

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
    }

    public void setCheckBg(int checkRes, int normalRes) {
        this.checkRes = checkRes;
        this.normalRes = normalRes;
    }

    public void bindPgeView(ViewPager pager, int count) {
        removeAllViews();
        // Each dot is dotSize * 6 square with dotSize * 2 of margin on each side; dotSize 2 gives
        // 12 px dots spaced 20 px apart.
        int size = dotSize * 6;
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(dotSize * 2, 0, dotSize * 2, 0);
            addView(dot, params);
        }
        check(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
    }

    void check(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? checkRes : normalRes);
        }
    }
}
