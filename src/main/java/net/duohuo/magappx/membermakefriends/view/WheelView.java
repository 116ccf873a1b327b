/*
 * Lays the items out as fixed-height TextView rows in one vertical LinearLayout, padded with
 * offset blank rows at the top and bottom. The view is 2*offset+1 rows high, so scrollY /
 * itemHeight maps straight to the item index. Selection changes through setSeletion or a finished
 * touch. Both run select(), which recolours the rows and notifies the listener.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;

/** A vertical picker: offset rows show above and below the selected one; when scrolling stops the nearest row is selected. */
public class WheelView extends ScrollView {
    LinearLayout views;
    List<String> items = new ArrayList<>();
    /**
     * Blank rows on each side. Set it before setItems, which reads it to build the rows and the
     * height.
     */
    int offset = 1;
    int itemHeight;
    int selectedIndex;
    OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Every scroll target and the view height are multiples of this row height.
        itemHeight = IUtil.dip2px(context, 40);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) views.addView(row(""));
        for (String s : items) views.addView(row(s));
        for (int i = 0; i < offset; i++) views.addView(row(""));
        // With offset 1 the view is three rows high: 120dp.
        getLayoutParamsOrNew();
        refreshColors();
    }

    void getLayoutParamsOrNew() {
        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) lp = new android.view.ViewGroup.LayoutParams(-1, itemHeight * (offset * 2 + 1));
        lp.height = itemHeight * (offset * 2 + 1);
        setLayoutParams(lp);
    }

    TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(-1, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setText(text);
        return tv;
    }

    /** Selects the row at position (kept within the items) and scrolls to it. */
    public void setSeletion(int position) {
        // Clamped to 0..size-1, so position 7 with 5 items becomes 4. With no items the bound is
        // -1, and max turns it into 0.
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        final int y = selectedIndex * itemHeight;
        // Posted so the scroll runs after the view has been laid out.
        post(new Runnable() {
            public void run() {
                scrollTo(0, y);
            }
        });
        select();
    }

    public void setOnWheelViewListener(OnWheelViewListener l) {
        onWheelViewListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean r = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Snaps to the nearest row. With itemHeight 120px, scrollY 190 gives round(1.58) = 2,
            // so the view scrolls to 240.
            selectedIndex = Math.max(0, Math.min(Math.round(getScrollY() / (float) itemHeight), items.size() - 1));
            smoothScrollTo(0, selectedIndex * itemHeight);
            select();
        }
        return r;
    }

    void select() {
        refreshColors();
        // With no items the listener is skipped, since there is nothing to report.
        if (onWheelViewListener != null && !items.isEmpty()) onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
    }

    void refreshColors() {
        // Child i holds item i - offset. The selected item's row is therefore child selectedIndex
        // + offset, and only that row gets the dark colour.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.parseColor("#222222") : Color.parseColor("#BBBBBB"));
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
