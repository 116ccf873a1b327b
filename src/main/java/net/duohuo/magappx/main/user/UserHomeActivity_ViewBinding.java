/*
 * Connects UserHomeActivity's annotated fields, click methods and one colour resource to views and
 * resources under a source view. The constructor fills five view fields and makes four views
 * clickable: edit, gift, chat and attention. It then resolves grey_bg through the source context's
 * theme. unbind clears the view fields and listeners, may run only once, and leaves the colour
 * value in place.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views, so unbind can detach their listeners.
   */
  private View editLayoutView;

  private View giftLayoutView;

  private View chatLayoutView;

  private View attentionView;

  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    View view;
    // This view is both a bound field and a click target, so it is assigned to the activity and
    // also kept here.
    view = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view;
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    giftLayoutView = view;
    // Clicks are debounced, so a quick double tap calls giftLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    chatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onEdit and giftLayoutClick, this handler and attentionClick receive the clicked
        // view.
        target.chatLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    Context context = source.getContext();
    // The colour is resolved against the context's theme and stored as an int, not a view
    // reference.
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    // grey_bg is not reset, because it holds a plain colour value rather than a view.
    target.editlayoutV = null;
    target.framelayoutV = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling back into
    // the activity.
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
    chatLayoutView.setOnClickListener(null);
    chatLayoutView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;

    this.target = null;
  }
}
