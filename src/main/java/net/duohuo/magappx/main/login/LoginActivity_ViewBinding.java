/*
 * Binds a login screen's views to the fields and handlers of a LoginActivity (or subclass), and
 * later undoes that binding. The constructor looks up each view by resource id inside the source
 * view and stores it in the target's fields, casting where a concrete widget type is needed. It
 * also attaches focus, text-change and debounced click listeners that forward events to the
 * target's methods. Every view that gets a listener is also kept in a private reference here, so
 * unbind can detach the listeners, null the target's fields and drop the target. The constructor
 * must have completed before unbind runs, and unbind works only once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Generic over T so a subclass of LoginActivity can be bound with its own type while only the
 * fields and methods declared for LoginActivity are touched.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These references mirror the views that received listeners. Some views, such as navi_back or
   * to_privacy, have no field on the target, so these references are the only way unbind can reach
   * them again.
   */
  private View nameViewRef;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearViewRef;

  private View passwordViewRef;

  private TextWatcher passwordTextWatcher;

  private View passwordShowOrHideViewRef;

  private View loginViewRef;

  private View qqLoginViewRef;

  private View wxLoginViewRef;

  private View phoneLoginViewRef;

  private View forgetViewRef;

  private View weixinLoginViewRef;

  private View naviBackViewRef;

  private View toPrivacyViewRef;

  private View wxToPrivacyViewRef;

  private View toApplyViewRef;

  private View wxToApplyViewRef;

  private View otherLoginViewRef;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view. The description string
    // names the field and methods that depend on this view, so the failure message points at them.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    // castView checks that the found view is an EditText and throws with the field description if
    // it is not.
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards. The password watcher calls the same no-argument
    // target.onTextChanged, so the target cannot tell which field changed and must read both
    // fields itself.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearViewRef = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a rapid double tap on clear reaches onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onpswdFocusChange(v, hasFocus);
      }
    });
    // A separate watcher instance from nameTextWatcher, so each field can be detached
    // independently in unbind.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    // Stored as a plain View with no cast, so any widget type used for the login button in the
    // layout is accepted.
    target.loginV = view;
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    // Lookup and type check in one call. No listener is attached, so no private reference is kept
    // and unbind only nulls the target field.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    qqLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin(v);
      }
    });
    // Shares the onWxLogin handler with weixin_login below, so either button starts the same flow.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    wxLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    phoneLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    forgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
    // Plain View fields with no listeners; the target only reads or shows and hides them.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    // Second entry point to onWxLogin, inside the weixin_layout container bound just above.
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    weixinLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    // Two DhCheckBox instances are bound, one in each layout variant (plain and wxfirst). The
    // target decides which one applies.
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // Bound only for its click; the target has no field for this view, so naviBackViewRef is its
    // sole holder.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    naviBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    // Both privacy links, one per layout variant, call the same toPrivacy.
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    wxToPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    toApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    // As with the privacy links, both apply links call toAgree.
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    wxToApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    otherLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the field clearing below act on one value.
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here rather than dereferencing a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields releases its hold on the views. Fields that were bound without
    // listeners are cleared only here.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // Listeners are removed before each reference is nulled. These references are all assigned in
    // the constructor, so if the constructor threw partway, an unbind would hit a null here.
    nameViewRef.setOnFocusChangeListener(null);
    ((TextView) nameViewRef).removeTextChangedListener(nameTextWatcher);
    // The watcher is dropped only after it has been removed from the EditText above.
    nameTextWatcher = null;
    nameViewRef = null;
    nameClearViewRef.setOnClickListener(null);
    nameClearViewRef = null;
    passwordViewRef.setOnFocusChangeListener(null);
    ((TextView) passwordViewRef).removeTextChangedListener(passwordTextWatcher);
    // Same order as for the name field: detach, then drop the watcher, then the view reference.
    passwordTextWatcher = null;
    passwordViewRef = null;
    passwordShowOrHideViewRef.setOnClickListener(null);
    passwordShowOrHideViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    qqLoginViewRef.setOnClickListener(null);
    qqLoginViewRef = null;
    wxLoginViewRef.setOnClickListener(null);
    wxLoginViewRef = null;
    phoneLoginViewRef.setOnClickListener(null);
    phoneLoginViewRef = null;
    forgetViewRef.setOnClickListener(null);
    forgetViewRef = null;
    weixinLoginViewRef.setOnClickListener(null);
    weixinLoginViewRef = null;
    naviBackViewRef.setOnClickListener(null);
    naviBackViewRef = null;
    // Both privacy views and both apply views have their own listener instance, so each one is
    // cleared separately.
    toPrivacyViewRef.setOnClickListener(null);
    toPrivacyViewRef = null;
    wxToPrivacyViewRef.setOnClickListener(null);
    wxToPrivacyViewRef = null;
    toApplyViewRef.setOnClickListener(null);
    toApplyViewRef = null;
    wxToApplyViewRef.setOnClickListener(null);
    wxToApplyViewRef = null;
    otherLoginViewRef.setOnClickListener(null);
    otherLoginViewRef = null;

    // Nulling the target last makes any later unbind throw at the check above.
    this.target = null;
  }
}
