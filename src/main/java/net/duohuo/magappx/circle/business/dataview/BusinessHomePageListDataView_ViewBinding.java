/*
 * Connects a business home-page list item's layout to a BusinessHomePageListDataView by
 * implementing ButterKnife's Unbinder. The constructor looks up each view in the source root by
 * resource id, stores it in the target's field, and attaches a DebouncingOnClickListener that
 * forwards taps to the target's handler. It also keeps its own reference to each of the eight
 * clickable views so that unbind can detach their listeners. Views named in the descriptions must
 * exist in the layout, or binding fails at once. The constructor runs once on the UI thread;
 * unbind may follow at most once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Holds the data view until unbind; it is nulled last so that a repeated unbind can be detected.
 */
public class BusinessHomePageListDataView_ViewBinding<T extends BusinessHomePageListDataView> implements Unbinder {
  protected T target;

  /**
   * Private references to the clickable views. They exist only so that unbind can remove the
   * listeners, including from views such as order or like_view that have no field on the target.
   */
  private View picView;

  private View businessShopView;

  private View orderView;

  private View likeView;

  private View youhuiTextView;

  private View photoLayoutView;

  private View phoneLayoutView;

  private View addressLayoutView;

  @UiThread
  public BusinessHomePageListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing, so it names
    // both the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    // castView checks that the view found under R.id.pic really is a FrescoImageView before
    // storing it in picV.
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    picView = view;
    // The anonymous listener captures the final target. That is why unbind must clear it, or the
    // view would keep the data view reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    // The title and content ids come from the core library's R, not the app's R. The layout must
    // use those ids.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    // bgView and paddingView are kept as plain View, so no type check is made.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // business_shop is both a field and a tap target. Like the separate order view below, it calls
    // orderClick, so the two areas behave the same.
    view = Utils.findRequiredView(source, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
    target.businessShopV = view;
    businessShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", FrescoImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
    target.startingPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'startingPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", ViewGroup.class);
    // This view has no field on the target; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // The handler is named lickClick and is called as it stands.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    youhuiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'photoClick'");
    photoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'callClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'addressClick'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // The five star images are placed in order, so index 0 is score_img1 and index 4 is
    // score_img5. Every one of them must exist in the layout.
    target.scoreImgs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // The label order is coupon, promotion, pay, so index 1 of labels is always the promotion
    // view.
    target.labels = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must pair one-to-one with
    // construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the data view's code reading any of these fields gets null. Nothing in it may
    // touch views once it is unbound.
    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Each listener is removed before the reference is dropped. This breaks the
    // view-to-listener-to-target chain described above.
    picView.setOnClickListener(null);
    picView = null;
    businessShopView.setOnClickListener(null);
    businessShopView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    youhuiTextView.setOnClickListener(null);
    youhuiTextView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;

    // Cleared only after all work succeeds, so the guard above trips on any later call.
    this.target = null;
  }
}
