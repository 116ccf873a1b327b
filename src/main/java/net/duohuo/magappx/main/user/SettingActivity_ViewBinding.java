/*
 * Binds the settings screen's views to fields of a SettingActivity and sends their clicks to that
 * activity's handler methods. The constructor looks up each view by id in source, stores it in the
 * target's field, and attaches a Butter Knife DebouncingOnClickListener that calls the matching
 * handler. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener later. The order of calls is fixed: construct once after the layout is in place, then
 * call unbind at most once, since a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null at its end, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each viewNNN field holds one clickable view only so unbind can remove its listener. Views that
   * are bound only to a field, such as cacheSizeV or headV, get no such field because they have no
   * listener.
   */
  private View view2131231157;

  private View view2131230910;

  private View view2131231951;

  private View view2131231084;

  private View view2131230983;

  private View view2131232406;

  private View view2131231154;

  private View view2131232647;

  private View view2131230727;

  private View view2131231255;

  private View view2131232390;

  private View view2131233112;

  private View view2131233093;

  private View view2131230732;

  private View view2131231729;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // The same view goes into two places. The target's field is for the activity's own use, and
    // the private field is for unbind.
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view p0. Most handlers below take no argument, except
        // the privacy, user privacy, user agreement, account security and info alert handlers.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // castView checks that the found view is a ToggleButton before storing it. The private field
    // keeps the uncast View, which is all unbind needs.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // From here on, the clickable views have no field on the target. The private field is their
    // only reference, and it exists solely so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    view2131232647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131230727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    view2131232390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
    view2131233112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivacyLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
    view2131233093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreeLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    view2131230732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  /**
   * Clears the target's view fields, then detaches and forgets every listener. It must be called
   * only once, because the target reference is dropped at the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Each anonymous listener captures target. Setting the listener to null stops the views from
    // keeping the activity reachable after unbind.
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131232406.setOnClickListener(null);
    view2131232406 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131232647.setOnClickListener(null);
    view2131232647 = null;
    view2131230727.setOnClickListener(null);
    view2131230727 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131232390.setOnClickListener(null);
    view2131232390 = null;
    view2131233112.setOnClickListener(null);
    view2131233112 = null;
    view2131233093.setOnClickListener(null);
    view2131233093 = null;
    view2131230732.setOnClickListener(null);
    view2131230732 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;

    this.target = null;
  }
}
