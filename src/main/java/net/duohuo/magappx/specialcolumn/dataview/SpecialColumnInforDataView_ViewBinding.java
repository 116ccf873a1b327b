/*
 * Copies the views of a SpecialColumnInforDataView layout into the data view's fields and sends
 * clicks on the whole layout to its toColumnHome method. The constructor looks up each view by id
 * in the source view and throws if one is missing or has the wrong type. unbind clears those
 * fields and detaches the click listener, and it can succeed only once per binding.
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

public class SpecialColumnInforDataView_ViewBinding<T extends SpecialColumnInforDataView> implements Unbinder {
    protected T target;

    /**
     * The clicked view is kept here so unbind can remove the listener from this view, because the
     * target's layoutV field is already null by then.
     */
    private View layoutClickView;

    @UiThread
    public SpecialColumnInforDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.priceV = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceV'", TextView.class);
        target.buyV = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buyV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'toColumnHome'");
        target.layoutV = view;
        layoutClickView = view;
        // Butter Knife's debouncing listener ignores a repeat click that comes before the previous
        // one has been handled, so a double tap opens the column home once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toColumnHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled on the first call, so a second unbind fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picV = null;
        target.titleV = null;
        target.desV = null;
        target.priceV = null;
        target.buyV = null;
        target.layoutV = null;

        // The anonymous listener captures target, so removing it stops the layout view from
        // holding the data view after unbind.
        layoutClickView.setOnClickListener(null);
        layoutClickView = null;
    }
}
