package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/** A list whose rows slide open a menu (SwipeMenuLayout rows) and that refreshes when pulled down at the top. */
public class ListSlideView extends ListView {
    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener onRefreshListener;
    boolean refreshing;
    float downY = -1;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Ends a refresh; msg is the result the caller reports. */
    public void onTopBack(boolean success, String msg) {
        refreshing = false;
    }

    /** Closes every slid-open row. */
    public void slideBack() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout) ((SwipeMenuLayout) child).quickClose();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean top = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = top ? ev.getY() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (onRefreshListener != null && !refreshing && downY >= 0 && top
                    && ev.getY() - downY > IUtil.dip2px(getContext(), 80)) {
                refreshing = true;
                onRefreshListener.onRefresh();
            }
            downY = -1;
        }
        return super.onTouchEvent(ev);
    }
}
