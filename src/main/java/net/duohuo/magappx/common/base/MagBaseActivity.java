package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

/**
 * The app's activity base: setContentView binds the views, injects the @Inject/@Extra fields and
 * wraps the layout's navigator bar.
 */
public class MagBaseActivity extends FragmentActivity {
    NavigatorBar navigatorBar;
    Dialog progressDialog;
    boolean swipeBackEnable = true;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterContentView();
    }

    private void afterContentView() {
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        navigatorBar = NavigatorBar.init(this);
    }

    public Activity getActivity() {
        return this;
    }

    public NavigatorBar getNavigator() {
        return navigatorBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (navigatorBar != null) navigatorBar.setTitle(title);
    }

    public void finishWithoutAnim() {
        finish();
        overridePendingTransition(0, 0);
    }

    public View getRootView() {
        return getWindow().getDecorView();
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        hideProgress();
        progressDialog = Ioc.get(IDialog.class).showProgressDialog(this, msg);
    }

    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    /** Whether a swipe from the edge closes the page; pages with their own horizontal gestures turn it off. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
