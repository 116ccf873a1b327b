/*
 * Wires a ChannelPushActivity's fields to views found in source and routes taps on four views to
 * the target's onClick. The constructor must run before the target uses these fields. unbind nulls
 * the fields and removes the listeners, and only the first call succeeds: a second one throws
 * IllegalStateException because target is already null.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;

/** Binds ChannelPushActivity's views and its onClick handler, in ButterKnife's generated form. */
public class ChannelPushActivity_ViewBinding<T extends ChannelPushActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind removes exactly the listeners the constructor set.
   */
  private View[] clickViews;

  @UiThread
  public ChannelPushActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView' and method 'onClick'", PLVideoTextureView.class);
    // Optional lookup: imageBgV is null when the layout has no view with this id.
    target.imageBgV = Utils.findOptionalViewAsType(source, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    target.voiceV = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voiceV'", ImageView.class);
    target.closeV = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeV' and method 'onClick'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
    clickViews = new View[]{Utils.findRequiredView(source, R.id.bg, "method 'onClick'"), target.closeV, target.videoView,
        Utils.findRequiredView(source, R.id.ad, "method 'onClick'")};
    for (View view : clickViews) {
      // Each view gets a debouncing listener, which drops a click that arrives while an earlier
      // one is still being handled, so a double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.videoView = null;
    target.imageBgV = null;
    target.voiceV = null;
    target.closeV = null;
    target.webView = null;
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    // Cleared last; a later unbind then fails the check above.
    this.target = null;
  }
}
