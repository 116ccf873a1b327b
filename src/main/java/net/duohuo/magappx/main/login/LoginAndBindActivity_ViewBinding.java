/*
 * Connects `LoginAndBindActivity` to its layout. The constructor looks up each required view by
 * id, casts it where the field type needs it and stores it in the activity's fields. It attaches
 * focus, text and click listeners that forward to the activity's handler methods. Views that carry
 * listeners are also kept here so `unbind` can detach them. `unbind` nulls the activity's view
 * fields, removes every listener, then drops `target`; a second call throws.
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

import net.duohuo.magapp.R;

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * Null after `unbind`, which is how a repeated `unbind` is detected.
   */
  protected T target;

  /**
   * Holds the `R.id.name` view so `unbind` can remove its focus listener and text watcher.
   */
  private View view2131232053;

  /**
   * Kept because `removeTextChangedListener` needs the same instance that was added.
   */
  private TextWatcher view2131232053TextWatcher;

  /**
   * These fields each hold one listened view, in this order: `name_clear`, `password`,
   * `password_show_or_hide`, `phone`, `phone_clear`, `login`, `login_bind`, `layout`. The `phone`
   * view also has its watcher stored.
   */
  private View view2131232060;

  private View view2131232229;

  private View view2131232232;

  private View view2131232247;

  private TextWatcher view2131232247TextWatcher;

  private View view2131232248;

  private View view2131231942;

  private View view2131231943;

  private View view2131231833;

  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131232053 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only `onTextChanged` forwards, so the clear-button visibility updates on every edit; the
    // before/after callbacks are empty.
    view2131232053TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232053TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131232060 = view;
    // ButterKnife's `DebouncingOnClickListener` filters rapid repeat clicks, so a double tap does
    // not run `onClear` twice at once; every click binding below uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Views without listeners go straight into the activity's fields and are not kept here.
    target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232229 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    view2131232232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232247 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneFocusChange(p0, p1);
      }
    });
    view2131232247TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232247TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131232248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onphoneClear(p0);
      }
    });
    target.phonelayoutV = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    // Assigned without a cast because `loginV` is declared as a plain `View`.
    target.loginV = view;
    view2131231942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    view2131231943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    view2131231833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `choiceCountry` takes no argument, so the clicked view is not passed.
        target.choiceCountry();
      }
    });
    // `findRequiredViewAsType` does the lookup and the cast in one call.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // The `name` view loses both its focus listener and its text watcher.
    view2131232053.setOnFocusChangeListener(null);
    ((TextView) view2131232053).removeTextChangedListener(view2131232053TextWatcher);
    view2131232053TextWatcher = null;
    view2131232053 = null;
    view2131232060.setOnClickListener(null);
    view2131232060 = null;
    view2131232229.setOnFocusChangeListener(null);
    view2131232229 = null;
    view2131232232.setOnClickListener(null);
    view2131232232 = null;
    // The `phone` view also loses both listeners, like the `name` view.
    view2131232247.setOnFocusChangeListener(null);
    ((TextView) view2131232247).removeTextChangedListener(view2131232247TextWatcher);
    view2131232247TextWatcher = null;
    view2131232247 = null;
    view2131232248.setOnClickListener(null);
    view2131232248 = null;
    view2131231942.setOnClickListener(null);
    view2131231942 = null;
    view2131231943.setOnClickListener(null);
    view2131231943 = null;
    view2131231833.setOnClickListener(null);
    view2131231833 = null;

    // Setting `target` to null makes any later `unbind` throw `IllegalStateException`.
    this.target = null;
  }
}
