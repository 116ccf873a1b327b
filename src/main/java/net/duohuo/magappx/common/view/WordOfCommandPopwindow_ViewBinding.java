/*
 * Binds the word-of-command popup's picture and content views and its three clickable views. The
 * constructor fills the target's fields and attaches click handlers; unbind detaches the handlers
 * and clears the fields. Both layout and close route to layoutClicl, so either one dismisses the
 * popup, while box routes to boxClick.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
    protected T target;

    private View view2131230972;

    private View view2131231175;

    private View view2131231833;

    @UiThread
    public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
        this.target = target;

        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        // The content id comes from the core R class, while the other ids come from this app's R.
        // A missing id or a wrong view type fails here, and the quoted name appears in the
        // message.
        target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
        view2131230972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.boxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
        view2131231833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClicl();
            }
        });
        // close is a second view for the same handler, so the target sees no difference between
        // tapping it and tapping layout.
        view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
        view2131231175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClicl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.contentV = null;

        // Detaching each listener removes the views' path back to target through this binding's
        // anonymous classes.
        view2131230972.setOnClickListener(null);
        view2131230972 = null;
        view2131231175.setOnClickListener(null);
        view2131231175 = null;
        view2131231833.setOnClickListener(null);
        view2131231833 = null;

        this.target = null;
    }
}
