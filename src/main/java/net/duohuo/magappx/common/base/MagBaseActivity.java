/*
 * Base class for the app's pages. Each setContentView runs ButterKnife binding, the core injector
 * and navigation bar setup, so bound views and injected fields are ready only after it returns.
 * While a page is resumed, a media-store observer watches for new screenshots and offers a popup
 * for them. The nested lifecycle callback notices when the app comes to the foreground and has the
 * first resumed page ask the server about clipboard text. The class also wraps toasts, a single
 * progress dialog and an auto-loading paged list.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;

/** The app's activity base: binds and injects on setContentView, offers new screenshots and shows a clipboard share command. */
public class MagBaseActivity extends FragmentActivity {
    /**
     * Set by afterContentView and null until a layout is set, which setTitle checks for.
     */
    NavigatorBar navigatorBar;
    /**
     * The one progress dialog currently shown, or null.
     */
    Dialog progressDialog;
    boolean swipeBackEnable = true;
    /**
     * Replaced on every onResume and unregistered in onPause, so only one observer is registered
     * at a time.
     */
    ContentObserver screenShotObserver;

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
        // Runs after the views are bound; until it does, setTitle only changes the window title.
        navigatorBar = NavigatorBar.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new observer on each resume pairs with the unregister in onPause. The Handler is
        // created on the main thread, so onChange runs there and can show the popup.
        screenShotObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                String path = screenShotPath(uri);
                // Pictures that are not screenshots show nothing, and neither does a page that is
                // already closing.
                if (path == null || isFinishing()) return;
                ScreenShotPopupWindow popup = new ScreenShotPopupWindow(getActivity());
                popup.setData(path);
                popup.show(getActivity());
            }
        };
        // true also reports changes to descendant uris, such as the row of a single newly added
        // image.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenShotObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContentResolver().unregisterContentObserver(screenShotObserver);
    }

    /** The file of the newest picture under uri when it is a screenshot, else null. */
    String screenShotPath(Uri uri) {
        // A null uri falls back to the whole external images table. Rows are ordered newest first,
        // so moveToFirst reads the most recently added picture.
        Cursor cursor = getContentResolver().query(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor == null) return null;
        try {
            String path = cursor.moveToFirst() ? cursor.getString(0) : null;
            // The only test is a case-insensitive "screenshot" substring in the path; for example,
            // .../Pictures/Screenshots/a.png matches.
            return path != null && path.toLowerCase().contains("screenshot") ? path : null;
        } finally {
            // Closed in finally so the cursor is released even if reading it throws.
            cursor.close();
        }
    }

    /** Asks the server what the share command on the clipboard leads to, and shows it. */
    void showWordOfCommand() {
        ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Only the first clip item's text is read; an empty or missing clip ends here without a
        // request.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (TextUtils.isEmpty(text)) return;
        Net.url(API.Common.discernCodeWord).param("content", text.toString()).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                // A failed result, empty data, or a page that closed while the request ran shows
                // nothing.
                if (!result.success() || data == null || data.isEmpty() || isFinishing()) return;
                new WordOfCommandPopwindow(getActivity(), data).show(getActivity());
            }
        });
    }

    /** Registered by the application: the first page resumed in front reads the clipboard. */
    public static class FrontWatcher implements Application.ActivityLifecycleCallbacks {
        /**
         * Counts the app's started activities; a change from 0 to 1 marks a return to the
         * foreground.
         */
        int started;
        boolean toFront;

        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old value, so only the start that takes the count
            // from 0 sets toFront.
            if (started++ == 0) toFront = true;
        }

        public void onActivityResumed(Activity activity) {
            // The flag waits for a MagBaseActivity to resume; other activities leave it set for
            // the next one.
            if (!toFront || !(activity instanceof MagBaseActivity)) return;
            // Cleared before the request, so the clipboard is checked once each time the app comes
            // to the foreground.
            toFront = false;
            ((MagBaseActivity) activity).showWordOfCommand();
        }

        public void onActivityStopped(Activity activity) {
            // Pairs with onActivityStarted; once every started page has stopped, the count is back
            // at 0.
            started--;
        }

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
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
        // Called after finish so the closing transition is replaced with none.
        overridePendingTransition(0, 0);
    }

    public View getRootView() {
        return getWindow().getDecorView();
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        // Dismisses any earlier dialog first, so this field tracks at most one.
        hideProgress();
        progressDialog = Ioc.get(IDialog.class).showProgressDialog(this, msg);
    }

    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        // Cleared so that a second hideProgress does nothing.
        progressDialog = null;
    }

    /** Lists url's rows (beans shown by view) under title, params sent with every page; the caller then calls next(). */
    public DataPageAdapter list(String title, String url, Class<?> bean, Class<? extends DataView> view, Object... params) {
        setTitle(title);
        DataPageAdapter adapter = new DataPageAdapter(this, url, bean, view);
        // params are key/value pairs: ("type", 1, "id", 5) sends type=1 and id=5. Keys must be
        // Strings, and the count must be even.
        for (int i = 0; i < params.length; i += 2) adapter.param((String) params[i], params[i + 1]);
        // The layout must contain a MagListView with the id listview.
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        return adapter;
    }

    /** Whether a swipe from the edge closes the page; pages with their own horizontal gestures turn it off. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
