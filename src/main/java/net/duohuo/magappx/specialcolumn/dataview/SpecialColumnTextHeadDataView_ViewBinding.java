/*
 * Connects the views of a SpecialColumnTextHeadDataView layout to its fields and links three click
 * targets to its methods: the avatar and the name both go to toUserHome, and the buy button goes
 * to onBuy. The constructor throws if any id is missing from the source view or has an unexpected
 * type. unbind nulls the fields, removes the three listeners and may be called only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagWebView;

public class SpecialColumnTextHeadDataView_ViewBinding<T extends SpecialColumnTextHeadDataView> implements Unbinder {
    protected T target;

    /**
     * Each clicked view is held separately so unbind can detach its listener even when the view
     * has no matching field on the target.
     */
    private View headClickView;

    private View nameClickView;

    private View buyClickView;

    @UiThread
    public SpecialColumnTextHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MagWebView.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHome'");
        // castView checks that the view found is a FrescoImageView before assigning it, and throws
        // with the field name if it is not.
        target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
        headClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toUserHome();
            }
        });
        // The name text is a second entry point to the same user home navigation as the avatar.
        view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
        target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
        nameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toUserHome();
            }
        });
        // buyLayoutV is bound as a plain View because the data view only changes whether it is
        // visible.
        target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
        target.buyDesV = Utils.findRequiredViewAsType(source, R.id.buy_des, "field 'buyDesV'", TextView.class);
        // The buy button is bound for its click only, so no field on the target receives it.
        view = Utils.findRequiredView(source, R.id.buy, "method 'onBuy'");
        buyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled below, calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.titleV = null;
        target.headV = null;
        target.nameV = null;
        target.buyLayoutV = null;
        target.buyDesV = null;

        // Listeners are removed so the anonymous classes that capture target stop keeping the data
        // view reachable.
        headClickView.setOnClickListener(null);
        headClickView = null;
        nameClickView.setOnClickListener(null);
        nameClickView = null;
        buyClickView.setOnClickListener(null);
        buyClickView = null;
    }
}
