/*
 * Connects VideoSearchActivity's annotated fields and handlers to the views in its layout. The
 * constructor looks up each required view, fills the target's fields, and attaches a text watcher
 * and click listeners that call back into the activity. It keeps every view that got a listener in
 * a field of its own so unbind() can detach it later. unbind() nulls the target's fields, removes
 * the watcher and listeners, and clears target, so it works only once per binding.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  private View view2131232693;

  private TextWatcher view2131232693TextWatcher;

  private View view2131232610;

  private View view2131231675;

  private View view2131232692;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed view shows up at binding time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232693 = view;
    // Only onTextChanged forwards to the activity, and it does so on every edit, including the
    // programmatic setText in onClear, so the clear button follows that text too.
    view2131232693TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232693TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232610 = view;
    // Clicks go through DebouncingOnClickListener, which ignores rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // This view has no field; its click goes straight to onSearch.
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232693).removeTextChangedListener(view2131232693TextWatcher);
    view2131232693TextWatcher = null;
    view2131232693 = null;

    view2131232610.setOnClickListener(null);
    view2131232610 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131232692.setOnClickListener(null);
    view2131232692 = null;

    this.target = null;
  }
}
