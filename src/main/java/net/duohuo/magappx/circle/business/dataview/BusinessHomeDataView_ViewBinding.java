/*
 * Connects BusinessHomeDataView to its layout. The constructor looks up each required view by id
 * and stores it in the target's fields. It installs debounced click listeners that forward taps to
 * the target's handler methods, then gathers the five score images and three label texts into
 * arrays. Several views share a handler: business_shop and order both call orderClick, and seven
 * views call onClick with the tapped view so the target can tell them apart by id. unbind clears
 * every field and listener and throws if it is called twice.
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
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomeDataView_ViewBinding<T extends BusinessHomeDataView> implements Unbinder {
  protected T target;

  /**
   * Each field ending in ClickView remembers a view that received a listener, so that unbind can
   * detach that listener later.
   */
  private View picClickView;

  private View shopCircleClickView;

  private View businessShopClickView;

  private View orderClickView;

  private View likeViewClickView;

  private View youhuiTextClickView;

  private View photoLayoutClickView;

  private View phoneLayoutClickView;

  private View addressLayoutClickView;

  private View guanzhuLayoutClickView;

  private View consultationClickView;

  @UiThread
  public BusinessHomeDataView_ViewBinding(final T target, View rootView) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredViewAsType(rootView, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.bottomWebView = Utils.findRequiredViewAsType(rootView, R.id.webView, "field 'bottomWebView'", MagBizWebView.class);
    // The pic view is both a field and a click source. It is found once as a plain View and cast
    // for the field, and the same instance then receives the listener that calls clickPic.
    view = Utils.findRequiredView(rootView, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(rootView, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(rootView, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(rootView, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(rootView, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(rootView, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(rootView, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(rootView, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(rootView, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(rootView, R.id.phone, "field 'phoneTextView'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(rootView, R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(rootView, R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(rootView, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.bottomView = Utils.findRequiredView(rootView, R.id.bottom_view, "field 'bottomView'");
    // shopCircle is stored as an untyped View. Its taps go to onClick, which receives p0, the
    // clicked view, so the handler can distinguish it from the other onClick sources.
    view = Utils.findRequiredView(rootView, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    target.shopCircle = view;
    shopCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(rootView, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(rootView, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(rootView, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.bgView = Utils.findRequiredView(rootView, R.id.bg_view, "field 'bgView'");
    target.scrollView = Utils.findRequiredView(rootView, R.id.scrollView, "field 'scrollView'");
    target.paddingView = Utils.findRequiredView(rootView, R.id.padding_view, "field 'paddingView'");
    // business_shop and the order view bound further down both call orderClick, so a tap on either
    // one runs the same handler.
    view = Utils.findRequiredView(rootView, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
    target.businessShopV = view;
    businessShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(rootView, R.id.shop_img, "field 'shopImg'", FrescoImageView.class);
    target.shopName = Utils.findRequiredViewAsType(rootView, R.id.shop_name, "field 'shopName'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(rootView, R.id.score, "field 'scoreV'", TextView.class);
    target.startingPrice = Utils.findRequiredViewAsType(rootView, R.id.starting_price, "field 'startingPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(rootView, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    // discountView is kept as an untyped View, while shopView and errorView are cast to ViewGroup.
    // The layout must therefore declare those two as containers, or the type check throws during
    // binding.
    target.discountView = Utils.findRequiredView(rootView, R.id.discount, "field 'discountView'");
    target.shopView = Utils.findRequiredViewAsType(rootView, R.id.shop_view, "field 'shopView'", ViewGroup.class);
    target.errorView = Utils.findRequiredViewAsType(rootView, R.id.pic_error_view, "field 'errorView'", ViewGroup.class);
    view = Utils.findRequiredView(rootView, R.id.order, "method 'orderClick'");
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // like_view has no field on the target; it only gets a listener, and its taps call lickClick,
    // the method name as declared on the target.
    view = Utils.findRequiredView(rootView, R.id.like_view, "method 'lickClick'");
    likeViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    // youhui_text is also listener-only and calls YouhuiClick.
    view = Utils.findRequiredView(rootView, R.id.youhui_text, "method 'YouhuiClick'");
    youhuiTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    // photo_layout, phone_layout, address_layout, guanzhu_layout and consultation all call the
    // single onClick handler, as shop_circle does. Any new view routed here must also be handled
    // by its id inside onClick.
    view = Utils.findRequiredView(rootView, R.id.photo_layout, "method 'onClick'");
    photoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(rootView, R.id.phone_layout, "method 'onClick'");
    phoneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(rootView, R.id.address_layout, "method 'onClick'");
    addressLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(rootView, R.id.guanzhu_layout, "method 'onClick'");
    guanzhuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(rootView, R.id.consultation, "method 'onClick'");
    consultationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Array order follows the ids, so index i holds score_img(i+1); for example, index 0 is
    // score_img1 and index 4 is score_img5.
    target.scoreImgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(rootView, R.id.score_img1, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(rootView, R.id.score_img2, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(rootView, R.id.score_img3, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(rootView, R.id.score_img4, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(rootView, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // labels holds coupon, promotion and pay at indexes 0, 1 and 2, in that order.
    target.labels = Utils.arrayOf(
        Utils.findRequiredViewAsType(rootView, R.id.coupon, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(rootView, R.id.promotion, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(rootView, R.id.pay, "field 'labels'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already unbound, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field and both arrays are nulled, so the target holds no views from this layout
    // after unbind.
    target.layoutV = null;
    target.bottomWebView = null;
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
    target.bottomView = null;
    target.shopCircle = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.scrollView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.errorView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Each listener is removed before its view reference is cleared, because every anonymous
    // listener captures target and would otherwise keep it reachable through the view.
    picClickView.setOnClickListener(null);
    picClickView = null;
    shopCircleClickView.setOnClickListener(null);
    shopCircleClickView = null;
    businessShopClickView.setOnClickListener(null);
    businessShopClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    likeViewClickView.setOnClickListener(null);
    likeViewClickView = null;
    youhuiTextClickView.setOnClickListener(null);
    youhuiTextClickView = null;
    photoLayoutClickView.setOnClickListener(null);
    photoLayoutClickView = null;
    phoneLayoutClickView.setOnClickListener(null);
    phoneLayoutClickView = null;
    addressLayoutClickView.setOnClickListener(null);
    addressLayoutClickView = null;
    guanzhuLayoutClickView.setOnClickListener(null);
    guanzhuLayoutClickView = null;
    consultationClickView.setOnClickListener(null);
    consultationClickView = null;

    // target is cleared last, so any later unbind call fails the null check above.
    this.target = null;
  }
}
