/*
 * Builds a header slot holding a row of equal-width tabs, 44dp high, that colors the selected tab
 * and reports it to a listener. While the header scrolls off the top, the caller can move the tab
 * row into another box with tabsAddTo and put it back with resetTabs. The empty slot keeps its
 * minimum height, so the header does not collapse. isOutParent tells the caller which case
 * applies.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** A row of tabs in a list header, pinned into another box while the header is scrolled away. */
public class ShowListHeadTab {
    public interface OnTabChangeListener {
        void onTabChange(int index);
    }

    FrameLayout rootView;
    LinearLayout tabsV;
    TextView[] tabVs;
    OnTabChangeListener listener;
    /**
     * Last result computed by isOutParent, kept while the slot has no parent.
     */
    boolean outAbove;

    public ShowListHeadTab(Activity activity, String... titles) {
        int height = IUtil.dip2px(activity, 44);
        rootView = new FrameLayout(activity);
        rootView.setMinimumHeight(height);
        tabsV = new LinearLayout(activity);
        tabsV.setBackgroundResource(R.color.white);
        tabVs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(activity);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly; for example, three tabs on a 1080px row
            // get 360px each.
            tabsV.addView(tab, new LinearLayout.LayoutParams(0, height, 1));
            tabVs[i] = tab;
        }
        rootView.addView(tabsV, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The first tab is selected before any listener can be set, so it is colored but not
        // reported.
        select(0);
    }

    public View getRootView() {
        return rootView;
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    void select(int index) {
        for (int i = 0; i < tabVs.length; i++) {
            tabVs[i].setTextColor(rootView.getResources().getColor(i == index ? R.color.link : R.color.grey_dark));
        }
        // Selecting the tab that is already current reports it again.
        if (listener != null) listener.onTabChange(index);
    }

    /** Whether the header holding the tabs has scrolled above the list's top; once it is off screen the last seen answer stays. */
    public boolean isOutParent() {
        if (rootView.getParent() != null) outAbove = rootView.getTop() < 0;
        return outAbove;
    }

    public void tabsAddTo(ViewGroup box) {
        // Moving the row into the box it is already in does nothing. Otherwise the row always has
        // a parent to leave, since it is only ever moved between the slot and other boxes.
        if (tabsV.getParent() == box) return;
        ((ViewGroup) tabsV.getParent()).removeView(tabsV);
        box.addView(tabsV);
    }

    public void resetTabs() {
        if (tabsV.getParent() == rootView) return;
        ((ViewGroup) tabsV.getParent()).removeView(tabsV);
        rootView.addView(tabsV);
    }
}
