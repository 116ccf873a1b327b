/*
 * Connects a PrivacySettingActivity to its layout. The constructor finds each required view under
 * source, stores the typed ones in the target's fields, and attaches debounced click listeners
 * that forward to the target's handler methods. Every view that gets a listener is also kept in a
 * private field, so unbind can later detach it. Five visibility rows share setSeeClick and four
 * time-range rows share setActivityRoleClick, each passing the clicked view so the target can tell
 * the rows apart. unbind may run once per binding, and afterwards the target holds no bound views.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding is already
   * released, which unbind checks first.
   */
  protected T target;

  /**
   * The view fields below hold only views that received a listener, so unbind can remove each
   * listener again; display-only views are not kept here.
   */
  private View view2131231040;

  private View view2131230953;

  private View view2131233112;

  private View view2131232637;

  private View view2131230830;

  private View view2131231426;

  private View view2131230888;

  private View view2131231374;

  private View view2131230825;

  private View view2131232817;

  private View view2131232028;

  private View view2131233277;

  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    // castView also checks that the found view is a ToggleButton before it is stored in
    // chatApplyV.
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    view2131231040 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the view has run,
    // so a burst of rapid taps reaches chatApplyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // These five icons are display-only: no listener is attached, so unbind just nulls the fields.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
    view2131233112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPrivacyLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    view2131232637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five visibility rows call the same handler with the clicked view p0, so the choice
        // made depends on which row view is passed in.
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four time-range rows (all, ten-day, month, year) share setActivityRoleClick in the
        // same way, again passing the clicked row.
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    view2131232817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    view2131232028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    view2131233277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // Both arrays list their views in the same order (all, ten-day, month, year), so index 2
    // selects the month icon here and the month row in timeLayoutVs.
    target.timeIconVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // These rows are the same views that already carry setActivityRoleClick listeners; they are
    // looked up again only to fill the array.
    target.timeLayoutVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null at
   * its end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Each listener captures the target, so removing it from the view drops the view's path back
    // to the activity; the field is then nulled as well.
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131233112.setOnClickListener(null);
    view2131233112 = null;
    view2131232637.setOnClickListener(null);
    view2131232637 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131232817.setOnClickListener(null);
    view2131232817 = null;
    view2131232028.setOnClickListener(null);
    view2131232028 = null;
    view2131233277.setOnClickListener(null);
    view2131233277 = null;

    this.target = null;
  }
}
