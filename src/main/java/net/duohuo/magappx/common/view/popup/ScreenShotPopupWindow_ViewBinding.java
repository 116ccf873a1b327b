/*
 * Finds the four views of the screenshot popup in a source view, stores three of them in the
 * target's fields and wires their click handlers. The picture and the share button both run
 * screenShareClick, the post button runs screenPostClick and the box view runs screenBoxClick.
 * unbind clears the stored fields.
 */
package net.duohuo.magappx.common.view.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** ButterKnife binding of ScreenShotPopupWindow (the form ButterKnife's processor generates). */
public class ScreenShotPopupWindow_ViewBinding implements Unbinder {
  private ScreenShotPopupWindow target;

  public ScreenShotPopupWindow_ViewBinding(final ScreenShotPopupWindow target, View source) {
    this.target = target;
    // findRequiredView throws when the id is absent from the source view, naming the field and
    // method in its message.
    View view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    // DebouncingOnClickListener ignores clicks that follow the first until the main thread
    // re-enables it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;
    target = null;
  }
}
