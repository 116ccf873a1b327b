/*
 * Connects AllVideoAlbumDataView to its layout. The constructor looks up the pic, name and des
 * views into the target's fields and routes taps on the item view to target.itemClick(), and
 * unbind reverses both. The constructor must run before bindView or the click handler touches
 * those fields, and unbind can run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AllVideoAlbumDataView_ViewBinding<T extends AllVideoAlbumDataView> implements Unbinder {
    protected T target;

    private View itemView;

    @UiThread
    public AllVideoAlbumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or has another type;
        // the quoted text names the field in that error.
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
        // Kept in a field so unbind can detach the listener later.
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.nameV = null;
        target.desV = null;

        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
