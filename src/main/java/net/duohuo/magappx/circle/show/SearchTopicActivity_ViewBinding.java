/*
 * Connects SearchTopicActivity's fields and handlers to views under the source view. It assigns
 * listView, searchClear and contentV, and forwards content text changes to onTextChanged. Clicks
 * on the clear, back and cancel views go to onClear, backClick and cacelClick. Views with
 * listeners are kept in fields so that unbind can detach them.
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

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
  protected T target;

  private View view2131231675;

  private View view2131232610;

  private View view2131231231;

  private View view2131231008;

  private TextWatcher view2131231231TextWatcher;

  @UiThread
  public SearchTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source, so the layout must contain every
    // bound id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
    target.searchClear = view;
    view2131232610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClear finds the EditText through that view's
        // parent.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231231 = view;
    // Fires on each text change, including the empty text set by onClear.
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
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    target.searchClear = null;
    target.contentV = null;

    // Listeners and the watcher are removed so the views stop calling into the activity after
    // unbinding.
    view2131232610.setOnClickListener(null);
    view2131232610 = null;
    ((TextView) view2131231231).removeTextChangedListener(view2131231231TextWatcher);
    view2131231231TextWatcher = null;
    view2131231231 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;

    this.target = null;
  }
}
