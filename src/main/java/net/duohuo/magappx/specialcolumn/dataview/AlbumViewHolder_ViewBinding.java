/*
 * Binds an AlbumViewHolder's cover, title and tile views. It also wires a debouncing click
 * listener on album_box that calls albumBoxClick. unbind clears the fields and the listener once,
 * and throws on a repeat call.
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

public class AlbumViewHolder_ViewBinding<T extends AlbumViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from album_box.
   */
  private View view2131230814;

  @UiThread
  public AlbumViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.album_cover, "field 'albumCover'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.album_box, "field 'albumBoxV' and method 'albumBoxClick'");
    target.albumBoxV = view;
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because albumBoxClick reads the link from its tag.
        target.albumBoxClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.albumCover = null;
    target.titleV = null;
    target.albumBoxV = null;

    // Removing the listener drops its captured reference to the holder.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;

    this.target = null;
  }
}
