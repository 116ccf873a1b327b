/*
 * Wires a ShareDynamicPopWindow to its inflated layout. The constructor fills the window's two
 * RecyclerView fields, makes both the top view and the cancel view call cancelClick, and loads
 * shareTaskDes from a string resource. unbind() undoes this and may run only once per binding. It
 * must follow a successful construction, because it dereferences every stored view.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareDynamicPopWindow_ViewBinding<T extends ShareDynamicPopWindow> implements Unbinder {
    protected T target;

    /**
     * Holds the top view so unbind() can detach its click listener.
     */
    private View view7f0a0310;

    /**
     * Holds the cancel view so unbind() can detach its click listener.
     */
    private View view7f0a008a;

    @UiThread
    public ShareDynamicPopWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
        // a layout without these lists fails here rather than later.
        target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
        target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field 'shareotherRecyclerview'", RecyclerView.class);
        // The top id comes from the core module's R class, not the app's R, so the view must exist
        // under that id in the inflated layout.
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'cancelClick'");
        view7f0a0310 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so a double tap calls cancelClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
        // Cancel and top share the same handler, so both dismiss paths behave the same.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
        view7f0a008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
        // The string is read through the source view's resources, so it follows that view's locale
        // and configuration.
        Resources res = source.getResources();
        target.shareTaskDes = res.getString(R.string.share_task_des);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.shareplatRecyclerView = null;
        target.shareotherRecyclerview = null;

        // Detaching the listeners drops the anonymous classes' reference to target, so the views
        // no longer keep the window reachable.
        view7f0a0310.setOnClickListener(null);
        view7f0a0310 = null;
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;

        this.target = null;
    }
}
