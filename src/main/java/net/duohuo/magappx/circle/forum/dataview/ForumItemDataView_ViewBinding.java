/*
 * Connects ForumItemDataView to its inflated layout. The constructor finds each required view by
 * id, casts it into the target's matching field, and gives eleven clickable views a listener that
 * forwards to target.click. Each clickable view is also held in its own field here so that unbind
 * can detach its listener. unbind clears the target's fields, the listeners and the target itself,
 * and a second call throws.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ForumItemDataView_ViewBinding<T extends ForumItemDataView> implements Unbinder {
  /**
   * Set to null by unbind, which later uses it to detect a second call.
   */
  protected T target;

  /**
   * These view fields exist only so that unbind can remove the click listeners.
   */
  private View view2131231198;

  private View view2131232866;

  private View view2131232279;

  private View view2131231612;

  private View view2131231833;

  private View view2131232269;

  private View view2131232271;

  private View view2131232299;

  private View view2131232267;

  private View view2131232950;

  private View view2131232662;

  @UiThread
  public ForumItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a bound field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231612 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the current one
    // has been handled, so double taps start one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that have no
    // click handling.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    view2131232299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    view2131232267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    view2131232269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    view2131232271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'zanV'", ImageView.class);
    // From here on the views are only click sources, with no field on the target: share, comment,
    // thumbs up, picture box, row layout and header.
    view = Utils.findRequiredView(source, R.id.share, "method 'click'");
    view2131232662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'click'");
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "method 'click'");
    view2131232866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_box, "method 'click'");
    view2131232279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'click'");
    view2131231833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The header id comes from the core module's resources, not the app's.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    view2131232950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails fast instead of clearing state twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases the views from the row object.
    target.headV = null;
    target.timeV = null;
    target.titleV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.applaudsCountV = null;
    target.zanV = null;

    // Each listener is detached before its view reference is dropped, so the views stop forwarding
    // taps to the target.
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131232299.setOnClickListener(null);
    view2131232299 = null;
    view2131232267.setOnClickListener(null);
    view2131232267 = null;
    view2131232269.setOnClickListener(null);
    view2131232269 = null;
    view2131232271.setOnClickListener(null);
    view2131232271 = null;
    view2131232662.setOnClickListener(null);
    view2131232662 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131232866.setOnClickListener(null);
    view2131232866 = null;
    view2131232279.setOnClickListener(null);
    view2131232279 = null;
    view2131231833.setOnClickListener(null);
    view2131231833 = null;
    view2131232950.setOnClickListener(null);
    view2131232950 = null;

    // Marks the bindings as cleared for the check at the top.
    this.target = null;
  }
}
