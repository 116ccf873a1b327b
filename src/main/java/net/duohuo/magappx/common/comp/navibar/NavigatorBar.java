/*
 * Wraps an activity's top navigation bar. init binds the bar's views from the activity and returns
 * an object whose setters mostly return this for chaining. Tapping the bar scrolls content to the
 * top through a registered callback or, failing that, the activity's listview. Tapping back
 * finishes the activity. If the activity has no navigator_bar view, init returns an unbound
 * instance whose view fields stay null, so only null-checking methods such as setTitle and addView
 * are usable on it.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {

    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;
    @BindView(R.id.navi_back)
    LinearLayout naviBackV;
    @BindView(R.id.navi_title)
    TextView naviTitleV;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    /**
     * These optional ids may be absent from the layout, leaving the fields null; setSecondAction,
     * setThirdAction, setActionText and setTitleClick need a layout that has them.
     */
    @Nullable
    @BindView(R.id.navi_action_second)
    ImageView naviActionSecondV;
    @Nullable
    @BindView(R.id.navi_action_third)
    ImageView naviActionThirdV;
    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;

    @BindView(R.id.navi_line)
    View lineV;
    @Nullable
    @BindView(R.id.navi_bar)
    RelativeLayout naviBarV;
    @Nullable
    @BindView(R.id.navi_title_more)
    ImageView naviTitleMoreV;
    @BindView(R.id.navigator_bar)
    View navigatorBar;


    /**
     * Status-bar spacer, set only when the activity contains blank_for_statue.
     */
    View blankForStatueV;
    /**
     * When set, bar taps use this callback instead of the listview fallback.
     */
    ScollerTopCallback scollerTopCallback;
    Activity activity;

    public static NavigatorBar init(Activity activity) {
        NavigatorBar navigatorBar = new NavigatorBar();
        navigatorBar.activity = activity;
        // Returning before binding keeps activities without the bar from failing ButterKnife's
        // required-view lookups.
        if (activity.findViewById(net.duohuo.magapp.R.id.navigator_bar) == null) {
            return navigatorBar;
        }
        ButterKnife.bind(navigatorBar, activity);
        if (activity.findViewById(net.duohuo.magapp.R.id.blank_for_statue) != null) {
            navigatorBar.blankForStatueV = activity.findViewById(net.duohuo.magapp.R.id.blank_for_statue);
        }
        // Applies touch feedback to action and back views; the second action and the action text
        // are optional and may be null here.
        IUtil.touchAlpha(navigatorBar.naviActionV);
        IUtil.touchAlpha(navigatorBar.naviBackV);
        IUtil.touchAlpha(navigatorBar.naviActionSecondV);
        IUtil.touchAlpha(navigatorBar.naviActionTextV);
        return navigatorBar;
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (scollerTopCallback != null) {
            scollerTopCallback.scollToTop();
        } else {
            // The fallback looks for a view with id listview in the activity and scrolls it to
            // position 0; nothing happens when none is found.
            ListView listview = (ListView) activity.findViewById(net.duohuo.magapp.R.id.listview);
            if (listview != null) {
                listview.smoothScrollToPosition(0);
            }
        }
    }


    public void show() {
        naviBarV.setVisibility(View.VISIBLE);
    }

    public void hide() {
        naviBarV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int color) {
        navigatorBar.setBackgroundColor(color);
    }

    public String getTitle() {
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView() {
        return naviBackTextV;
    }

    public NavigatorBar setTitle(CharSequence title) {
        if (naviTitleV != null) {
            naviTitleV.setText(title);
        }
        return this;
    }

    public NavigatorBar setTitleClick(View.OnClickListener onClickListener) {
        // Hides the more arrow whenever a title click handler is set.
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(onClickListener);
        return this;
    }

    public NavigatorBar setAction(int res, View.OnClickListener onClickListener) {
        naviActionV.setImageResource(res);
        naviActionV.setOnClickListener(onClickListener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Unlike the overload above, this keeps whatever image the action view already has.
     */
    public NavigatorBar setAction(View.OnClickListener onClickListener) {
        naviActionV.setOnClickListener(onClickListener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setSecondAction(int res, View.OnClickListener onClickListener) {
        naviActionSecondV.setImageResource(res);
        naviActionSecondV.setOnClickListener(onClickListener);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setThirdAction(int res, View.OnClickListener onClickListener) {
        naviActionThirdV.setImageResource(res);
        naviActionThirdV.setOnClickListener(onClickListener);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setActionText(String text, View.OnClickListener onClickListener) {
        naviActionTextV.setText(text);
        naviActionTextV.setOnClickListener(onClickListener);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }


    public NavigatorBar setNaviBackTitle(String title) {
        naviBackTextV.setText(title);
        return this;
    }

    /**
     * naviBarV's layout params are cast to LinearLayout.LayoutParams, so its parent must be a
     * LinearLayout; height is in pixels.
     */
    public NavigatorBar setNaviBarHeight(int height){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)naviBarV.getLayoutParams();
        params.height = height;
        naviBarV.setLayoutParams(params);
        return this;
    }

    /**
     * Bound to navi_back, so a back tap always finishes the owning activity.
     */
    @OnClick(R.id.navi_back)
    public void finish() {
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int res) {
        iconNaviBackV.setImageResource(res);
        return this;
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
     */
    public NavigatorBar setIconNaviBackVisible(int visible) {
        iconNaviBackV.setVisibility(visible);
        return this;
    }

    public void hideAction() {
        naviActionV.setVisibility(View.GONE);
    }

    public void showAction() {
        naviActionV.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the text, leaving the listener and visibility as they were.
     */
    public void setActionText(String text) {
        naviActionTextV.setText(text);
    }

    public void hideBack() {
        naviBackV.setVisibility(View.GONE);
    }

    public void hideLineV() {
        lineV.setVisibility(View.GONE);
    }

    public void setVisible(boolean visible) {
        naviBarV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns a View visibility constant rather than a boolean, unlike setVisible.
     */
    public int getNavigatorVisible() {
        return naviBarV.getVisibility();
    }

    public void setNaviLineBackgroundColor(int color) {
        lineV.setBackgroundColor(color);
    }

    public void addView(View view) {
        // Children are added only when navigator_bar is a ViewGroup; otherwise the view is
        // ignored.
        if (navigatorBar != null && navigatorBar instanceof ViewGroup) {
            ((ViewGroup) navigatorBar).addView(view);
        }
    }

    public ImageView getNaviActionV() {
        return naviActionV;
    }

    @Override
    public void setScollerToTopCallback(ScollerTopCallback scollerToTopCallback) {
        this.scollerTopCallback = scollerToTopCallback;
    }
}
