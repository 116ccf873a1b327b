/*
 * Connects InfoNotificationActivity to its layout. The constructor finds each of eleven required
 * views in source, casts it to ToggleButton, stores it in the activity's field, keeps it in a
 * private field here, and attaches a debouncing click listener that calls the activity's handler.
 * Three views each have their own handler: infoPushClick, privacyChatClick and weatherPushClick.
 * The other eight all call onChange with the clicked view. unbind undoes this: it clears the
 * activity's fields, detaches every listener and drops the target, so it can succeed only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class InfoNotificationActivity_ViewBinding<T extends InfoNotificationActivity> implements Unbinder {
  /**
   * The target is kept until unbind; once it is null, the binding counts as cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one bound view, so that unbind can still detach its listener
   * after the activity's fields have been set to null.
   */
  private View view2131231731;

  private View view2131232385;

  private View view2131233239;

  private View view2131231213;

  private View view2131230885;

  private View view2131230875;

  private View view2131232377;

  private View view2131231511;

  private View view2131231118;

  private View view2131231598;

  private View view2131232025;

  /**
   * The constructor must run on the main thread, because it looks up views and sets listeners on
   * them.
   */
  @UiThread
  public InfoNotificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.info_push is missing from source, and uses the description
    // string in the message to name the field and handler involved.
    view = Utils.findRequiredView(source, R.id.info_push, "field 'infoPushV' and method 'infoPushClick'");
    // castView checks that the view is a ToggleButton before it is assigned, so a wrong widget
    // type in the layout fails here, not in a handler.
    target.infoPushV = Utils.castView(view, R.id.info_push, "field 'infoPushV'", ToggleButton.class);
    view2131231731 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on a bound view
    // is still pending, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_chat, "field 'privacyChatV' and method 'privacyChatClick'");
    target.privacyChatV = Utils.castView(view, R.id.privacy_chat, "field 'privacyChatV'", ToggleButton.class);
    view2131232385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_notify, "field 'weatherNotify' and method 'weatherPushClick'");
    target.weatherNotify = Utils.castView(view, R.id.weather_notify, "field 'weatherNotify'", ToggleButton.class);
    view2131233239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weatherPushClick();
      }
    });
    // This and the next seven bindings pass p0, the clicked view, to onChange, which reads the
    // view's tag and checked state to know which setting to update.
    view = Utils.findRequiredView(source, R.id.comment_notify, "field 'commentNotify' and method 'onChange'");
    target.commentNotify = Utils.castView(view, R.id.comment_notify, "field 'commentNotify'", ToggleButton.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_notify, "field 'attentionNotify' and method 'onChange'");
    target.attentionNotify = Utils.castView(view, R.id.attention_notify, "field 'attentionNotify'", ToggleButton.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_notify, "field 'attNotify' and method 'onChange'");
    target.attNotify = Utils.castView(view, R.id.at_notify, "field 'attNotify'", ToggleButton.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praice_notify, "field 'praiceNotify' and method 'onChange'");
    target.praiceNotify = Utils.castView(view, R.id.praice_notify, "field 'praiceNotify'", ToggleButton.class);
    view2131232377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_notify, "field 'friendNotify' and method 'onChange'");
    target.friendNotify = Utils.castView(view, R.id.friend_notify, "field 'friendNotify'", ToggleButton.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatapply_notify, "field 'chatapplyNotify' and method 'onChange'");
    target.chatapplyNotify = Utils.castView(view, R.id.chatapply_notify, "field 'chatapplyNotify'", ToggleButton.class);
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_notify, "field 'groupNotify' and method 'onChange'");
    target.groupNotify = Utils.castView(view, R.id.group_notify, "field 'groupNotify'", ToggleButton.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_notify, "field 'moneyNotify' and method 'onChange'");
    target.moneyNotify = Utils.castView(view, R.id.money_notify, "field 'moneyNotify'", ToggleButton.class);
    view2131232025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the activity's fields to null removes its references to the views, so a handler
    // running after unbind cannot reach them through those fields.
    target.infoPushV = null;
    target.privacyChatV = null;
    target.weatherNotify = null;
    target.commentNotify = null;
    target.attentionNotify = null;
    target.attNotify = null;
    target.praiceNotify = null;
    target.friendNotify = null;
    target.chatapplyNotify = null;
    target.groupNotify = null;
    target.moneyNotify = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target. The field is then set to null as well.
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131232385.setOnClickListener(null);
    view2131232385 = null;
    view2131233239.setOnClickListener(null);
    view2131233239 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131232025.setOnClickListener(null);
    view2131232025 = null;
    view2131232377.setOnClickListener(null);
    view2131232377 = null;

    // The target is cleared last, after all fields and listeners are reset, so the check at the
    // start of unbind guards the whole method.
    this.target = null;
  }
}
