/*
 * Connects ChatTestActivity to its layout. The constructor finds the three EditText fields, then
 * attaches to each of eight buttons a debouncing click listener that forwards to the matching
 * handler. It keeps every button in a private field. unbind reverses this: it clears the
 * activity's fields, removes each click listener, drops the stored views and finally nulls target.
 * A second unbind call therefore throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these view fields holds one button so unbind can detach its listener. For example,
   * view2131231942 holds the login button and view2131232473 the reconnect button.
   */
  private View view2131231942;

  private View view2131232638;

  private View view2131231949;

  private View view2131231410;

  private View view2131231411;

  private View view2131231302;

  private View view2131231254;

  private View view2131232473;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each button lookup. The required-view helpers throw if an id is
    // absent, naming the field or method from the description string passed with it.
    View view;
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131231942 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on login
    // does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    view2131232638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    view2131231949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    view2131231410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    // Reconnect is the last of the eight buttons, wired the same way as the others.
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    view2131232473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity after unbinding.
    view2131231942.setOnClickListener(null);
    view2131231942 = null;
    view2131232638.setOnClickListener(null);
    view2131232638 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
    view2131231410.setOnClickListener(null);
    view2131231410 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131232473.setOnClickListener(null);
    view2131232473 = null;

    this.target = null;
  }
}
