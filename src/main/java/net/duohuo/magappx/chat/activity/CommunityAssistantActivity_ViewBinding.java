/*
 * Binds CommunityAssistantActivity's views, click handlers and resource values from a source view.
 * Plain fields are found by id. Six views also get handlers: five debounced click listeners and an
 * item-click listener on the menu grid. Those six views are kept in private fields for unbind.
 * Both chat_ll_bottom and bottom_menu_layout route to bottomLayoutClick and pass the clicked view,
 * so that method can tell them apart. Once the views are bound, two colors and a string are read
 * from the source context. unbind nulls the view fields, detaches all six listeners and clears
 * target, but leaves the resource values in place.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.view.FaceLayout;

public class CommunityAssistantActivity_ViewBinding<T extends CommunityAssistantActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the chat_ll_bottom view so unbind can detach its listener. The other five private View
   * fields do the same for their own clickable views.
   */
  private View view2131231056;

  private View view2131231045;

  private View view2131231072;

  private View view2131230969;

  private View view2131231994;

  private View view2131231050;

  @UiThread
  public CommunityAssistantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
    target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
    // For a view that is both a field and a click target, the description names both. It appears
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.chat_ll_bottom, "field 'chatLLBottomV' and method 'bottomLayoutClick'");
    target.chatLLBottomV = view;
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    // castView checks that the view already found is a TextView, and names the field in its error
    // if it is not.
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    // A second view routed to bottomLayoutClick. Because the clicked view p0 is passed through,
    // the handler receives either this view or chatLLBottomV.
    view = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'bottomMenuLayoutV' and method 'bottomLayoutClick'");
    target.bottomMenuLayoutV = view;
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    target.leftkeyboardV = Utils.findRequiredView(source, R.id.leftkeyboard, "field 'leftkeyboardV'");
    target.leftlistV = Utils.findRequiredView(source, R.id.leftlist, "field 'leftlistV'");
    target.customlayoutV = Utils.findRequiredViewAsType(source, R.id.customlayout, "field 'customlayoutV'", CustomMenuView.class);
    target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
    // The grid gets an item-click listener rather than a click listener. It is not debounced, and
    // only the position p2 reaches onItemClick.
    view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
    target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
    view2131231994 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFaceV' and method 'onFaceClick'");
    target.chatFaceV = Utils.castView(view, R.id.chat_face, "field 'chatFaceV'", ImageView.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });

    // Resource values are read through the source view's context, and the theme is passed so that
    // color lookup can resolve theme-aware colors.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
    // navigatorbgStr is a plain string from resources, not a view.
    target.navigatorbgStr = res.getString(R.string.navigator_bg);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are cleared. grey_bg, grey_light_deep and navigatorbgStr are plain values
    // and keep their contents.
    target.chatMainRecyclerView = null;
    target.chatMainRefresh = null;
    target.chatLLBottomV = null;
    target.facelayout = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.bottomMenuLayoutV = null;
    target.leftkeyboardV = null;
    target.leftlistV = null;
    target.customlayoutV = null;
    target.gvLl = null;
    target.menuGv = null;
    target.chatFaceV = null;

    // Each stored view has its listener removed. The menu grid's listener is an item-click
    // listener, so it is cleared through an AdapterView cast instead of setOnClickListener.
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    ((AdapterView<?>) view2131231994).setOnItemClickListener(null);
    view2131231994 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;

    // Clearing target last makes any later unbind call throw at the null check above.
    this.target = null;
  }
}
