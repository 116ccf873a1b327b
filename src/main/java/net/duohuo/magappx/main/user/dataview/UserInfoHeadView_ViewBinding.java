/*
 * Connects a UserInfoHeadView to its view tree. The constructor looks up each child by id, casts
 * it into the matching target field, and attaches listeners that forward taps to the target's
 * handler methods. It then resolves the white color through the source context's theme. Each view
 * that got a listener is kept in its own private field so unbind can detach it later. unbind nulls
 * every bound field, listener and the target, so a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
  protected T target;

  private View view2131231187;

  private View view2131231869;

  private View view2131231423;

  private View view2131230884;

  private View view2131233115;

  private View view2131230910;

  @UiThread
  public UserInfoHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every listener view; the private fields keep each one for unbind.
    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
    target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
    target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
    target.fansCountV = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCountV'", TextView.class);
    target.attentionCountV = Utils.findRequiredViewAsType(source, R.id.attention_count, "field 'attentionCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
    view2131231187 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    // levelLayoutClick takes no argument, so the clicked view p0 is dropped here and in the fans
    // and follow listeners.
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
    view2131231869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_layout, "method 'signLayoutClick'");
    view2131231423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_layout, "method 'attentionLayout'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
    view2131233115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onHeadLongClick'");
    view2131230910 = view;
    // A plain long-click listener; the boolean from onHeadLongClick decides whether the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onHeadLongClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Fills the @BindColor field, resolved with the source context's theme.
    target.white = Utils.getColor(res, context.getTheme(), R.color.white);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so double unbinding fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.tagV = null;
    target.sexV = null;
    target.signatureV = null;
    target.box1V = null;
    target.coinNameV = null;
    target.coinNumberV = null;
    target.levelNameV = null;
    target.fansCountV = null;
    target.attentionCountV = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // target alive.
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231869.setOnClickListener(null);
    view2131231869 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131233115.setOnClickListener(null);
    view2131233115 = null;
    view2131230910.setOnLongClickListener(null);
    view2131230910 = null;

    this.target = null;
  }
}
