/*
 * Connects a MeetEditInfoActivity to its inflated layout through ButterKnife's Utils, and undoes
 * that link later. The constructor looks up each id under source and stores the view in a field of
 * target, then gives nine box views a click listener that calls the matching target method. Each
 * box view is also kept in a private field here so unbind can detach its listener. A theme-aware
 * color is read once into target.grey_bg. Build this only after the layout exists, because a
 * required lookup fails when its id is missing. Call unbind once; a second call throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Holds the activity only between construction and unbind, so the binding never keeps a released
 * screen reachable.
 */
public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind reads null here as already
   * cleared.
   */
  protected T target;

  /**
   * The nine box fields below are the only handles to the clicked views, so unbind can reach them
   * after the activity's fields are cleared.
   */
  private View nickNameBoxV;

  private View roleBoxV;

  private View birthdayBoxV;

  private View heightBoxV;

  private View weightBoxV;

  private View aboutMeBoxV;

  private View emotionBoxV;

  private View makeFriendsBoxV;

  private View privacySettingBoxV;

  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text names the member in the error raised when the id is absent, which makes a
    // layout mismatch easy to trace.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tosatInfoV = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One local is reused for every box; its value is copied into the matching field before the
    // next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    nickNameBoxV = view;
    // The debouncing listener drops a quick repeated tap, so a double tap runs nickNameBoxClick
    // once rather than opening its editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameBoxClick();
      }
    });
    // Each remaining box follows the same three steps: find the view, remember it in its field,
    // and forward clicks to one target method.
    view = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    roleBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    birthdayBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    heightBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    weightBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    aboutMeBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    emotionBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    makeFriendsBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeFriendsBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    privacySettingBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingBoxClick();
      }
    });
    // The context comes from source, so the color resolves against the theme of the inflated
    // hierarchy, not some other context.
    Context context = source.getContext();
    // grey_bg is a plain color value, not a view, so unbind leaves it in place.
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check runs before any field is touched, so a repeated unbind fails early and does not
    // half-clear state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the hierarchy be released even if the activity
    // object lives on.
    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // The listener is removed before the field is nulled, since after that nothing here can reach
    // the view again.
    nickNameBoxV.setOnClickListener(null);
    nickNameBoxV = null;
    roleBoxV.setOnClickListener(null);
    roleBoxV = null;
    birthdayBoxV.setOnClickListener(null);
    birthdayBoxV = null;
    heightBoxV.setOnClickListener(null);
    heightBoxV = null;
    weightBoxV.setOnClickListener(null);
    weightBoxV = null;
    aboutMeBoxV.setOnClickListener(null);
    aboutMeBoxV = null;
    emotionBoxV.setOnClickListener(null);
    emotionBoxV = null;
    makeFriendsBoxV.setOnClickListener(null);
    makeFriendsBoxV = null;
    privacySettingBoxV.setOnClickListener(null);
    privacySettingBoxV = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
