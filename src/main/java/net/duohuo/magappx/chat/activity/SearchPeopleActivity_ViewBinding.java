/*
 * Connects a SearchPeopleActivity to the views of its layout and later releases them. The
 * constructor looks up each required view in the source view and stores it in the activity's
 * fields. It forwards typing in the search box to onTextChanged, and taps on the cancel, clear and
 * back views to onSearchClick, onClear and onCancelClick. unbind runs once, after the constructor:
 * it nulls the fields, detaches each listener and drops its own references.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPeopleActivity_ViewBinding<T extends SearchPeopleActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value means the bindings were already released, and
   * unbind then throws.
   */
  protected T target;

  private View view2131231514;

  /**
   * Kept because removeTextChangedListener needs the very instance that was added.
   */
  private TextWatcher view2131231514TextWatcher;

  private View view2131231513;

  private View view2131231675;

  private View view2131232610;

  @UiThread
  public SearchPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.friend_search_edit, "field 'friendSearchEdit' and method 'onTextChanged'");
    target.friendSearchEdit = Utils.castView(view, R.id.friend_search_edit, "field 'friendSearchEdit'", EditText.class);
    view2131231514 = view;
    // Only the during-change callback forwards, so the activity is told once per edit; the other
    // two callbacks do nothing.
    view2131231514TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231514TextWatcher);
    view = Utils.findRequiredView(source, R.id.friend_search_cancel, "field 'friendSearchCancel' and method 'onSearchClick'");
    target.friendSearchCancel = Utils.castView(view, R.id.friend_search_cancel, "field 'friendSearchCancel'", TextView.class);
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // Bound as a field only, with no listener, so no view reference is kept for unbind.
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one passes the clicked view on.
        target.onClear(p0);
      }
    });
    // Bound for its click handler only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onCancelClick'");
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendSearchEdit = null;
    target.friendSearchCancel = null;
    target.searchListView = null;
    target.searchClearV = null;

    ((TextView) view2131231514).removeTextChangedListener(view2131231514TextWatcher);
    view2131231514TextWatcher = null;
    view2131231514 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131232610.setOnClickListener(null);
    view2131232610 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;

    this.target = null;
  }
}
