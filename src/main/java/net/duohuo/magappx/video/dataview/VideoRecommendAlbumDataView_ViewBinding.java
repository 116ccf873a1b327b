/*
 * Attaches VideoRecommendAlbumDataView to its layout. The constructor stores the recycler view in
 * the target and sends debounced taps on the all view to toAllVideoAlbum, and unbind clears both.
 * The target's constructor configures recyclerView, so this lookup must already have run when it
 * does.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * 推荐专辑
 */
public class VideoRecommendAlbumDataView_ViewBinding<T extends VideoRecommendAlbumDataView> implements Unbinder {

    protected T target;

    private View allView;

    @UiThread
    public VideoRecommendAlbumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);

        View view;
        view =  Utils.findRequiredView(source, R.id.all, "method 'toAllVideoAlbum'");

        // Kept so unbind can detach the listener from the same view.
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAllVideoAlbum();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind throws instead of clearing a binding that is already empty.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        allView.setOnClickListener(null);
        allView = null;

        this.target = null;
    }
}
