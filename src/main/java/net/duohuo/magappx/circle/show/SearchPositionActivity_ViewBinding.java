/*
 * Connects SearchPositionActivity's annotated fields and handlers to views found under the source
 * view. It assigns listV, contentV and searchClearV, and forwards each text change in the content
 * box to onTextChanged. Clicks on the clear, back and search views go to onClear, cancelClick and
 * searchClick. Each view that gets a listener is kept in a field so that unbind can detach it.
 */
package net.duohuo.magappx.circle.show;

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

public class SearchPositionActivity_ViewBinding<T extends SearchPositionActivity> implements Unbinder {
  protected T target;

  private View view2131231231;

  private View view2131232610;

  private View view2131231675;

  private View view2131232603;

  private TextWatcher view2131231231TextWatcher;

  @UiThread
  public SearchPositionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing from source, so the
    // layout must contain every bound id.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231231 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are empty, so
    // the activity reacts while the text is being updated.
    view2131231231TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231231TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232610 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancelClick'");
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
    view2131232603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listV = null;
    target.contentV = null;
    target.searchClearV = null;

    ((TextView) view2131231231).removeTextChangedListener(view2131231231TextWatcher);
    view2131231231TextWatcher = null;
    view2131231231 = null;
    view2131232610.setOnClickListener(null);
    view2131232610 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131232603.setOnClickListener(null);
    view2131232603 = null;

    this.target = null;
  }
}
