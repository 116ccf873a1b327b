/*
 * Wires a ShowItemDataView to the child views of one inflated item layout: the constructor looks
 * up each view by resource id, stores it in a field of the target, and attaches click listeners
 * that forward to the target's handler methods. Every listener-bearing view is also kept in a
 * private reference so that unbind can later detach its listener. The two calls must come in
 * order: construct once with the target and its root view, then call unbind exactly once. unbind
 * clears the target's view fields, removes the listeners and drops the target, so a second unbind
 * fails instead of running twice.
 */
package net.duohuo.magappx.circle.show.dataview;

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

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The type parameter lets a subclass of ShowItemDataView be bound with its own type, so the stored
 * target keeps that subclass type.
 */
public class ShowItemDataView_ViewBinding<T extends ShowItemDataView> implements Unbinder {
  /**
   * Holds the bound object between the constructor and unbind; unbind uses a null value here to
   * detect a repeated call.
   */
  protected T target;

  /**
   * This field and the nineteen after it each hold a view that received a click listener, and are
   * needed only so unbind can reach that view and remove the listener.
   */
  private View contentViewRef;

  private View contentMoreViewRef;

  private View locationBoxViewRef;

  private View applaudsViewRef;

  private View commentMoreViewRef;

  private View longcontentViewRef;

  private View itemViewRef;

  private View circleNameViewRef;

  private View purchaseViewRef;

  private View divineThumbsNumViewRef;

  private View divineZanViewRef;

  private View divineVideoIconViewRef;

  private View divinePicOneViewRef;

  private View divinePicTwoViewRef;

  private View divinePicThreeViewRef;

  private View divineMaskViewViewRef;

  private View divineHeadBoxViewRef;

  private View commentViewRef;

  private View shareViewRef;

  private View thumbsViewRef;

  /**
   * Runs on the UI thread. Any id missing from source makes a Butter Knife lookup throw, and so
   * does a view of the wrong class; either way construction stops partway, with some target fields
   * already set.
   */
  @UiThread
  public ShowItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to the given class;
    // the quoted text names the field in the error thrown when the lookup or cast fails.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LinearLayout.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connectView, "field 'connectView'", LinearLayout.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // Reused for every view that needs both a field and a listener: it is looked up once, cast
    // into the field, saved in its reference, and then given the listener.
    View view;
    // This id and the one for time come from the net.duohuo.core R class, not the app's own R, so
    // those views must carry that module's ids in the layout.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentViewRef = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // dispatch is finished, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClick();
      }
    });
    // This view and commentMore both call target.onClick and pass the clicked view, so that
    // handler has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    contentMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    locationBoxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.locationBoxClick();
      }
    });
    // Views with no listener are only looked up and cast; they get no private reference because
    // unbind has no listener to remove from them.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The view is stored in the field applaudboxs but its click calls applaudsClick; the field
    // name and the handler name differ.
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    applaudsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.applaudsClick();
      }
    });
    // Five comment rows are bound one by one, each to its own field; none of them gets a listener.
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    // The error text names both the field and the method, so a missing view reports which of the
    // two it was needed for.
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // Three views share the itemClick handler: the content text, this long-content view and the
    // whole item view below. Any of them opens the same action, and itemClick receives no view
    // argument.
    view = Utils.findRequiredView(source, R.id.longcontent, "field 'longcontentV' and method 'itemClick'");
    target.longcontentV = Utils.castView(view, R.id.longcontent, "field 'longcontentV'", TextView.class);
    longcontentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClick();
      }
    });
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    // The item root is bound with its own listener as well as the content views inside it, so
    // itemClick runs only once per tap because the innermost clickable view takes it.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item_view, "field 'itemV'", LinearLayout.class);
    itemViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClick();
      }
    });
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.zanPic = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanPic'", ImageView.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredViewAsType(source, R.id.view_long, "field 'viewLongV'", ViewGroup.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.circleNameClick();
      }
    });
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    // The purchase view is stored without a castView step, so the layout may use any view type for
    // this id.
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = view;
    purchaseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.purchaseClick();
      }
    });
    target.thumbsNumV = Utils.findRequiredViewAsType(source, R.id.thumbs_num, "field 'thumbsNumV'", TextView.class);
    target.commentDivineBoxV = Utils.findRequiredViewAsType(source, R.id.comment_divine_box, "field 'commentDivineBoxV'", ViewGroup.class);
    target.divineHeadv = Utils.findRequiredViewAsType(source, R.id.divine_head, "field 'divineHeadv'", FrescoImageView.class);
    target.divineHeadTagV = Utils.findRequiredViewAsType(source, R.id.divine_head_tag, "field 'divineHeadTagV'", FrescoImageView.class);
    // The thumbs-count text and the zan image below both call divineZanClick, so tapping either
    // one gives the same result.
    view = Utils.findRequiredView(source, R.id.divine_thumbs_num, "field 'divineThumbsNumV' and method 'divineZanClick'");
    target.divineThumbsNumV = Utils.castView(view, R.id.divine_thumbs_num, "field 'divineThumbsNumV'", TextView.class);
    divineThumbsNumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.divineZanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_zan, "field 'divineZanV' and method 'divineZanClick'");
    target.divineZanV = Utils.castView(view, R.id.divine_zan, "field 'divineZanV'", ImageView.class);
    divineZanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.divineZanClick();
      }
    });
    target.divineComentV = Utils.findRequiredViewAsType(source, R.id.divine_coment, "field 'divineComentV'", TextView.class);
    target.divineVideoBoxV = Utils.findRequiredViewAsType(source, R.id.divine_video_box, "field 'divineVideoBoxV'", ViewGroup.class);
    // Only the video icon is clickable in the video area; its container divineVideoBoxV is bound
    // as a field with no listener.
    view = Utils.findRequiredView(source, R.id.divine_video_icon, "field 'divineVideoIconv' and method 'divineVideoIconClick'");
    target.divineVideoIconv = Utils.castView(view, R.id.divine_video_icon, "field 'divineVideoIconv'", FrescoImageView.class);
    divineVideoIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.divineVideoIconClick();
      }
    });
    target.divinePicBoxv = Utils.findRequiredViewAsType(source, R.id.divine_pic_box, "field 'divinePicBoxv'", ViewGroup.class);
    // This view and the next two share picOnClick and pass the clicked view, so the handler can
    // work out which picture was tapped from the view it receives.
    view = Utils.findRequiredView(source, R.id.divine_pic_one, "field 'divinePicOneV' and method 'picOnClick'");
    target.divinePicOneV = Utils.castView(view, R.id.divine_pic_one, "field 'divinePicOneV'", FrescoImageView.class);
    divinePicOneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.picOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_two, "field 'divinePicTwoV' and method 'picOnClick'");
    target.divinePicTwoV = Utils.castView(view, R.id.divine_pic_two, "field 'divinePicTwoV'", FrescoImageView.class);
    divinePicTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.picOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_three, "field 'divinePicThreeV' and method 'picOnClick'");
    target.divinePicThreeV = Utils.castView(view, R.id.divine_pic_three, "field 'divinePicThreeV'", FrescoImageView.class);
    divinePicThreeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.picOnClick(clickedView);
      }
    });
    target.divinePicViewV = Utils.findRequiredViewAsType(source, R.id.divine_pic_view, "field 'divinePicViewV'", ViewGroup.class);
    // The mask view is stored as a ViewGroup and forwards its taps to divineMaskViewClick.
    view = Utils.findRequiredView(source, R.id.divine_mask_view, "field 'divineMaskViewV' and method 'divineMaskViewClick'");
    target.divineMaskViewV = Utils.castView(view, R.id.divine_mask_view, "field 'divineMaskViewV'", ViewGroup.class);
    divineMaskViewViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.divineMaskViewClick();
      }
    });
    target.divineImageNumV = Utils.findRequiredViewAsType(source, R.id.divine_image_num, "field 'divineImageNumV'", TextView.class);
    target.divineuserNameV = Utils.findRequiredViewAsType(source, R.id.divine_user_name, "field 'divineuserNameV'", TextView.class);
    target.divinelevelV = Utils.findRequiredViewAsType(source, R.id.divine_level, "field 'divinelevelV'", SimpleDraweeView.class);
    target.divinemedalV = Utils.findRequiredViewAsType(source, R.id.divine_medal, "field 'divinemedalV'", SimpleDraweeView.class);
    target.divinellMemberGroup = Utils.findRequiredViewAsType(source, R.id.divine_ll_member_group, "field 'divinellMemberGroup'", LinearLayout.class);
    // From here on, four views receive only a listener and no target field. Each is still kept in
    // its reference so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.divine_head_box, "method 'divineHeadBoxClick'");
    divineHeadBoxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.divineHeadBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    commentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commentClick();
      }
    });
    // setShare receives the clicked view, unlike commentClick and zanClick.
    view = Utils.findRequiredView(source, R.id.share_view, "method 'setShare'");
    shareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setShare(clickedView);
      }
    });
    // This is the last lookup, so a missing thumbs_view id fails only after every earlier field
    // and listener has already been set.
    view = Utils.findRequiredView(source, R.id.thumbs_view, "method 'zanClick'");
    thumbsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.zanClick();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields set
   * here would stay filled and the listeners attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of a successful unbind, so a second call reaches this line
    // and throws rather than calling setOnClickListener on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field lets the target outlive its layout without still pointing at those
    // views. The fields are cleared in the same order the constructor set them.
    target.headView = null;
    target.connectView = null;
    target.viewShare = null;
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.itemV = null;
    target.commentV = null;
    target.zanPic = null;
    target.videoPlayV = null;
    target.viewLongV = null;
    target.lineV = null;
    target.circleNameV = null;
    target.topicPartivipationCover = null;
    target.shareIconRedV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;
    target.thumbsNumV = null;
    target.commentDivineBoxV = null;
    target.divineHeadv = null;
    target.divineHeadTagV = null;
    target.divineThumbsNumV = null;
    target.divineZanV = null;
    target.divineComentV = null;
    target.divineVideoBoxV = null;
    target.divineVideoIconv = null;
    target.divinePicBoxv = null;
    target.divinePicOneV = null;
    target.divinePicTwoV = null;
    target.divinePicThreeV = null;
    target.divinePicViewV = null;
    target.divineMaskViewV = null;
    target.divineImageNumV = null;
    target.divineuserNameV = null;
    target.divinelevelV = null;
    target.divinemedalV = null;
    target.divinellMemberGroup = null;

    // Removing each listener breaks the link from the view back to the target through its
    // listener. Each reference is then nulled, which would make any further use of this binding
    // fail.
    contentViewRef.setOnClickListener(null);
    contentViewRef = null;
    contentMoreViewRef.setOnClickListener(null);
    contentMoreViewRef = null;
    locationBoxViewRef.setOnClickListener(null);
    locationBoxViewRef = null;
    applaudsViewRef.setOnClickListener(null);
    applaudsViewRef = null;
    commentMoreViewRef.setOnClickListener(null);
    commentMoreViewRef = null;
    longcontentViewRef.setOnClickListener(null);
    longcontentViewRef = null;
    itemViewRef.setOnClickListener(null);
    itemViewRef = null;
    circleNameViewRef.setOnClickListener(null);
    circleNameViewRef = null;
    purchaseViewRef.setOnClickListener(null);
    purchaseViewRef = null;
    divineThumbsNumViewRef.setOnClickListener(null);
    divineThumbsNumViewRef = null;
    divineZanViewRef.setOnClickListener(null);
    divineZanViewRef = null;
    divineVideoIconViewRef.setOnClickListener(null);
    divineVideoIconViewRef = null;
    divinePicOneViewRef.setOnClickListener(null);
    divinePicOneViewRef = null;
    divinePicTwoViewRef.setOnClickListener(null);
    divinePicTwoViewRef = null;
    divinePicThreeViewRef.setOnClickListener(null);
    divinePicThreeViewRef = null;
    divineMaskViewViewRef.setOnClickListener(null);
    divineMaskViewViewRef = null;
    divineHeadBoxViewRef.setOnClickListener(null);
    divineHeadBoxViewRef = null;
    commentViewRef.setOnClickListener(null);
    commentViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
    thumbsViewRef.setOnClickListener(null);
    thumbsViewRef = null;

    // Cleared last, after all fields and listeners, so the check at the top of unbind is true only
    // once the whole teardown has run.
    this.target = null;
  }
}
