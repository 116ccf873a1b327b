/*
 * Connects WelcomeActivity to its layout. The constructor looks up each view by id in source,
 * stores the typed ones into the activity's fields and attaches click listeners, and unbind undoes
 * both. The bg, close, videoView and ad views all send taps to target.onClick, while voice sends
 * them to target.onVoice, so onClick must tell views apart by the View it receives. Each clickable
 * view is also kept in a private field, because unbind must detach listeners from those same views
 * after the activity's fields are nulled.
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

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value means the binding has
   * already been released.
   */
  protected T target;

  private View bgView;

  private View closeView;

  private View videoView;

  private View voiceView;

  private View adView;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the given description if the
    // layout lacks the id, so a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
    target.imageBgV = Utils.castView(view, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'");
    target.closeV = Utils.castView(view, R.id.close, "field 'closeV'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.testIconV = Utils.findRequiredView(source, R.id.test_icon, "field 'testIconV'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice, "field 'voiceV' and method 'onVoice'");
    target.voiceV = Utils.castView(view, R.id.voice, "field 'voiceV'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice(p0);
      }
    });
    // The ad view gets a listener but no activity field, so only this binding holds a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBgV = null;
    target.closeV = null;
    target.testIconV = null;
    target.webView = null;
    target.videoView = null;
    target.voiceV = null;

    // Listeners are detached so the views stop pointing back at the activity through the anonymous
    // classes, which capture target.
    bgView.setOnClickListener(null);
    bgView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    adView.setOnClickListener(null);
    adView = null;

    this.target = null;
  }
}
