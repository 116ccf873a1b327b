/*
 * Connects a SharePostPopWindow to its inflated layout. It fills the sinaV, WeiXinVs and qqVs
 * fields and attaches a debounced click listener to seven views. Five of these listeners forward
 * to the platform share handlers, and the background layout and the close icon both go to
 * sharePostBgClick. unbind() clears the fields and listeners, and it throws if called a second
 * time.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
    protected T target;

    /**
     * Each view field keeps the view whose listener unbind() must remove later; there is one per
     * click target.
     */
    private View view7f0a0147;

    private View view7f0a008e;

    private View view7f0a014a;

    private View view7f0a0286;

    private View view7f0a0289;

    private View view7f0a016b;

    private View view7f0a01fb;

    @UiThread
    public SharePostPopWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // R.id.sina is looked up once and serves both as the sinaV field and as the target for
        // shareSina clicks.
        view = Utils.findRequiredView(source, R.id.sina, "field 'sinaV' and method 'shareSina'");
        target.sinaV = view;
        view7f0a0147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareSina();
            }
        });
        // Only the click listener is attached here; this view is put into WeiXinVs at the end of
        // the constructor.
        view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareCircleFriend'");
        view7f0a008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareCircleFriend();
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareWx'");
        view7f0a014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareWx();
            }
        });
        // The QQ and Qzone views get their listeners here, and they become the qqVs array further
        // down.
        view = Utils.findRequiredView(source, R.id.qq, "method 'shareQq'");
        view7f0a0286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareQq();
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareQqZone'");
        view7f0a0289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareQqZone();
            }
        });
        // The background layout and the close icon both call sharePostBgClick, so either one
        // dismisses the popup.
        view = Utils.findRequiredView(source, R.id.layout, "method 'sharePostBgClick'");
        view7f0a016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sharePostBgClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'sharePostBgClick'");
        view7f0a01fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sharePostBgClick();
            }
        });
        // The arrays keep the @BindViews order: circle_friend then wx_friend for WeiXinVs, and qq
        // then qq_qzone for qqVs. These are the same view instances that received listeners above.
        target.WeiXinVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.circle_friend, "field 'WeiXinVs'"), Utils.findRequiredView(source, R.id.wx_friend, "field 'WeiXinVs'"));
        target.qqVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.qq, "field 'qqVs'"), Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqVs'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throwing here means a repeated unbind() is reported instead of dereferencing views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sinaV = null;
        target.WeiXinVs = null;
        target.qqVs = null;

        // Each listener is removed before its view reference is dropped, so none of the views
        // keeps the target reachable through an anonymous listener.
        view7f0a0147.setOnClickListener(null);
        view7f0a0147 = null;
        view7f0a008e.setOnClickListener(null);
        view7f0a008e = null;
        view7f0a014a.setOnClickListener(null);
        view7f0a014a = null;
        view7f0a0286.setOnClickListener(null);
        view7f0a0286 = null;
        view7f0a0289.setOnClickListener(null);
        view7f0a0289 = null;
        view7f0a016b.setOnClickListener(null);
        view7f0a016b = null;
        view7f0a01fb.setOnClickListener(null);
        view7f0a01fb = null;

        this.target = null;
    }
}
