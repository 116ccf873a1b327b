/*
 * Connects the fragment's fields and click handlers to its layout. The constructor looks up every
 * required view by id, assigns the field-backed views to the fragment, and wires nine debounced
 * click listeners to the fragment's handler methods. Last, it resolves the white color through the
 * source view's theme. Each clicked view is also kept in a private field so unbind can remove its
 * listener after the fragment fields are nulled. unbind may run only once; a second call throws.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WaveView;

public class IndexRunIntoSbFragment_ViewBinding<T extends IndexRunIntoSbFragment> implements Unbinder {
  protected T target;

  /**
   * These private copies exist because unbind clears the target's fields before detaching
   * listeners. For login, look-up, perfect-info, gift, unlike, like, superlike and visit, the
   * fragment has no field at all, so these are their only references.
   */
  private View tipTextClickView;

  private View loginClickView;

  private View lookUpTextViewClickView;

  private View perfectInfoTextViewClickView;

  private View giftClickView;

  private View unlikeClickView;

  private View likeClickView;

  private View superlikeClickView;

  private View visitClickView;

  @UiThread
  public IndexRunIntoSbFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clicked view in turn. Its value is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    // A required lookup throws when its id is absent from the layout, and the quoted text names
    // the field in the error. The first missing view aborts binding, so the fields after it stay
    // unset.
    target.visitBoxV = Utils.findRequiredView(source, R.id.visit_box, "field 'visitBoxV'");
    target.loginBoxV = Utils.findRequiredView(source, R.id.login_box, "field 'loginBoxV'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    // castView also throws when the found view is not a TextView, and the message names tipTextV.
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    tipTextClickView = view;
    // The debouncing listener drops further debounced clicks until the main thread re-enables them
    // after this one is handled, so a fast double tap calls tipTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipTextClick();
      }
    });
    target.lookupBoxV = Utils.findRequiredViewAsType(source, R.id.lookup_box, "field 'lookupBoxV'", LinearLayout.class);
    target.heardPicV = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPicV'", FrescoImageView.class);
    target.leibo1V = Utils.findRequiredView(source, R.id.leibo1, "field 'leibo1V'");
    target.noCardBoxV = Utils.findRequiredViewAsType(source, R.id.no_card_box, "field 'noCardBoxV'", LinearLayout.class);
    target.heardPic2V = Utils.findRequiredViewAsType(source, R.id.heard_pic2, "field 'heardPic2V'", FrescoImageView.class);
    target.perfectInfoBoxV = Utils.findRequiredViewAsType(source, R.id.perfect_info_box, "field 'perfectInfoBoxV'", LinearLayout.class);
    target.cardboxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardboxV'");
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // This view is bound for its click only. The fragment keeps no field for it, so loginClickView
    // is the sole reference unbind uses to unhook it.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    lookUpTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    perfectInfoTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    // unlike, like and superlike each call their own handler. The debounce is not per view, so
    // tapping two of them in quick succession can run only the first.
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    unlikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    superlikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "method 'visitClick'");
    visitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitClick();
      }
    });

    // The color is read after every view is bound, through the source view's context so the theme
    // applies. It is a resolved int, so unbind leaves target.white in place.
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only after an earlier unbind has finished, so any repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.visitBoxV = null;
    target.loginBoxV = null;
    target.emptyImageV = null;
    target.tipBoxV = null;
    target.tipPicV = null;
    target.tipTitleV = null;
    target.tipDesV = null;
    target.tipTextV = null;
    target.lookupBoxV = null;
    target.heardPicV = null;
    target.leibo1V = null;
    target.noCardBoxV = null;
    target.heardPic2V = null;
    target.perfectInfoBoxV = null;
    target.cardboxV = null;
    target.recyclerV = null;
    target.wave = null;

    // Listeners are removed because each anonymous listener holds target. Leaving them would keep
    // the fragment reachable from views that may outlive it.
    tipTextClickView.setOnClickListener(null);
    tipTextClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    lookUpTextViewClickView.setOnClickListener(null);
    lookUpTextViewClickView = null;
    perfectInfoTextViewClickView.setOnClickListener(null);
    perfectInfoTextViewClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    unlikeClickView.setOnClickListener(null);
    unlikeClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    superlikeClickView.setOnClickListener(null);
    superlikeClickView = null;
    visitClickView.setOnClickListener(null);
    visitClickView = null;

    // target is cleared last, after every use of it above, so the guard trips on any later call.
    this.target = null;
  }
}
