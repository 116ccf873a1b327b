/*
 * Connects a ShowJigsawViewHolder to the child views of one item layout and wires their clicks to
 * the holder's handler methods, using ButterKnife's Unbinder contract. The constructor looks up
 * every required child under the given root view. It stores each one in the matching field of the
 * holder. For clickable children it also keeps the view in a private field of this binding and
 * attaches a debouncing listener that forwards to the holder. unbind reverses all of this exactly
 * once: it nulls the holder's fields, detaches every listener and drops the holder reference.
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
 * The type parameter lets the same binding serve ShowJigsawViewHolder or any subclass. The handler
 * calls inside the listeners then resolve against the holder's own methods.
 */
public class ShowJigsawViewHolder_ViewBinding<T extends ShowJigsawViewHolder> implements Unbinder {
  /**
   * Set first in the constructor and cleared last in unbind. A null value means the bindings are
   * already released, and unbind uses that to reject a second call.
   */
  protected T target;

  /**
   * Each of these private fields keeps one clicked view so unbind can detach its listener later.
   * The holder has no field for some of these views, so this is the only reference to them.
   */
  private View view2131625169;

  private View view2131625170;

  private View view2131624235;

  private View view2131624237;

  private View view2131624245;

  private View view2131624240;

  private View view2131624228;

  private View view2131624193;

  private View view2131624247;

  private View view2131624951;

  private View view2131624954;

  private View view2131624958;

  private View view2131624959;

  private View view2131624960;

  private View view2131624963;

  private View view2131625109;

  private View view2131624950;

  private View view2131624436;

  private View view2131624982;

  private View view2131624437;

  /**
   * Must run on the UI thread, because it reads the view tree and installs listeners. The source
   * must already contain every id looked up below.
   */
  @UiThread
  public ShowJigsawViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup. The same found view is first cast into the
    // holder's field, then saved in a private field, then given its listener.
    View view;
    // Throws at once if the id is absent or the view is not a LinearLayout. The quoted text names
    // the field in that error, so a layout missing this child fails at bind time instead of later
    // as a null dereference.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LinearLayout.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connectView, "field 'connectView'", LinearLayout.class);
    // Plain lookup with no cast, so the field can be any View subtype.
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // Looked up by an id from the core module's R rather than this app's R. The content id comes
    // from the net.duohuo.core resources, so a layout using a different content id will not match.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    // castView checks the type of the view found on the line above. It fails with the same kind of
    // message if the view is not a TextView.
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    // Saved here so that unbind can clear this view's listener, independent of the holder's field.
    view2131624235 = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick runs. A double tap
    // therefore usually reaches itemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
    // This view and the comment-more view below both forward to the holder's single onClick(View).
    // That handler has to tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    view2131624237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, unlike itemClick, which takes no argument.
        target.onClick(v);
      }
    });
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    // Tapping the location box calls locationBoxClick. The location name text beside it has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    view2131625169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationBoxClick();
      }
    });
    // Like the content view, the time view is found through the core module's id.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The field name and the id differ here. The id is applauds, while the holder field is
    // applaudboxs.
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    view2131625170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applaudsClick();
      }
    });
    // The five comment text views are bound separately, in a fixed order from first to fifth. The
    // holder decides how many of them to fill.
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    // Shares the onClick handler with the content-more view above.
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131624240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    // Bound as a plain View, so the holder can only use generic View operations on it unless it
    // casts.
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // Three different views route to the same no-argument itemClick: the content text, this
    // long-content text and the whole item view. A tap on any of them has the same effect.
    view = Utils.findRequiredView(source, R.id.longcontent, "field 'longcontentV' and method 'itemClick'");
    target.longcontentV = Utils.castView(view, R.id.longcontent, "field 'longcontentV'", TextView.class);
    view2131624228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    // The root item view is cast to LinearLayout. Clicks on children that have their own listeners
    // are handled by those children instead.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item_view, "field 'itemV'", LinearLayout.class);
    view2131624193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.thumbsNumV = Utils.findRequiredViewAsType(source, R.id.thumbs_num, "field 'thumbsNumV'", TextView.class);
    target.zanPic = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanPic'", ImageView.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredViewAsType(source, R.id.view_long, "field 'viewLongV'", ViewGroup.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    // The circle name text is clickable and calls circleNameClick.
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    view2131624245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.circleNameClick();
      }
    });
    // The field spelling topicPartivipationCover differs from the id topic_participation_cover. It
    // must be kept as written to match the holder.
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    // The purchase view is stored without a cast, so the holder field takes any View.
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = view;
    view2131624247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchaseClick();
      }
    });
    target.commentDivineBoxV = Utils.findRequiredViewAsType(source, R.id.comment_divine_box, "field 'commentDivineBoxV'", ViewGroup.class);
    target.divineHeadv = Utils.findRequiredViewAsType(source, R.id.divine_head, "field 'divineHeadv'", FrescoImageView.class);
    target.divineHeadTagV = Utils.findRequiredViewAsType(source, R.id.divine_head_tag, "field 'divineHeadTagV'", FrescoImageView.class);
    // The thumbs-count text here and the zan icon below both call divineZanClick. Tapping either
    // the number or the icon gives the same action.
    view = Utils.findRequiredView(source, R.id.divine_thumbs_num, "field 'divineThumbsNumV' and method 'divineZanClick'");
    target.divineThumbsNumV = Utils.castView(view, R.id.divine_thumbs_num, "field 'divineThumbsNumV'", TextView.class);
    view2131624951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineZanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_zan, "field 'divineZanV' and method 'divineZanClick'");
    target.divineZanV = Utils.castView(view, R.id.divine_zan, "field 'divineZanV'", ImageView.class);
    view2131624954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineZanClick();
      }
    });
    // Plain text view with no listener.
    target.divineComentV = Utils.findRequiredViewAsType(source, R.id.divine_coment, "field 'divineComentV'", TextView.class);
    target.divineVideoBoxV = Utils.findRequiredViewAsType(source, R.id.divine_video_box, "field 'divineVideoBoxV'", ViewGroup.class);
    // The video icon is a FrescoImageView that also acts as the tap target for
    // divineVideoIconClick.
    view = Utils.findRequiredView(source, R.id.divine_video_icon, "field 'divineVideoIconv' and method 'divineVideoIconClick'");
    target.divineVideoIconv = Utils.castView(view, R.id.divine_video_icon, "field 'divineVideoIconv'", FrescoImageView.class);
    view2131624958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineVideoIconClick();
      }
    });
    target.divinePicBoxv = Utils.findRequiredViewAsType(source, R.id.divine_pic_box, "field 'divinePicBoxv'", ViewGroup.class);
    // All three picture views share picOnClick(View). The handler receives the tapped view and
    // must work out from it which picture, one, two or three, was chosen.
    view = Utils.findRequiredView(source, R.id.divine_pic_one, "field 'divinePicOneV' and method 'picOnClick'");
    target.divinePicOneV = Utils.castView(view, R.id.divine_pic_one, "field 'divinePicOneV'", FrescoImageView.class);
    view2131624959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets picOnClick identify the tapped picture.
        target.picOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_two, "field 'divinePicTwoV' and method 'picOnClick'");
    target.divinePicTwoV = Utils.castView(view, R.id.divine_pic_two, "field 'divinePicTwoV'", FrescoImageView.class);
    view2131624960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.divine_pic_three, "field 'divinePicThreeV' and method 'picOnClick'");
    target.divinePicThreeV = Utils.castView(view, R.id.divine_pic_three, "field 'divinePicThreeV'", FrescoImageView.class);
    view2131624963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picOnClick(v);
      }
    });
    target.divinePicViewV = Utils.findRequiredViewAsType(source, R.id.divine_pic_view, "field 'divinePicViewV'", ViewGroup.class);
    // The mask view gets its own handler, divineMaskViewClick, separate from the picture taps
    // beneath it.
    view = Utils.findRequiredView(source, R.id.divine_mask_view, "field 'divineMaskViewV' and method 'divineMaskViewClick'");
    target.divineMaskViewV = Utils.castView(view, R.id.divine_mask_view, "field 'divineMaskViewV'", ViewGroup.class);
    view2131625109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineMaskViewClick();
      }
    });
    target.divineImageNumV = Utils.findRequiredViewAsType(source, R.id.divine_image_num, "field 'divineImageNumV'", TextView.class);
    target.divineuserNameV = Utils.findRequiredViewAsType(source, R.id.divine_user_name, "field 'divineuserNameV'", TextView.class);
    target.divinelevelV = Utils.findRequiredViewAsType(source, R.id.divine_level, "field 'divinelevelV'", SimpleDraweeView.class);
    target.divinemedalV = Utils.findRequiredViewAsType(source, R.id.divine_medal, "field 'divinemedalV'", SimpleDraweeView.class);
    target.divinellMemberGroup = Utils.findRequiredViewAsType(source, R.id.divine_ll_member_group, "field 'divinellMemberGroup'", LinearLayout.class);
    // These four container views are bound as plain Views and have no listeners.
    target.headBoxV = Utils.findRequiredView(source, R.id.head_box, "field 'headBoxV'");
    target.nameBoxV = Utils.findRequiredView(source, R.id.name_box, "field 'nameBoxV'");
    target.picBoxV = Utils.findRequiredView(source, R.id.pic_box_show, "field 'picBoxV'");
    target.voteBoxV = Utils.findRequiredView(source, R.id.vote_box, "field 'voteBoxV'");
    // Bound for its click only: the holder has no field for this view, so the private field is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.divine_head_box, "method 'divineHeadBoxClick'");
    view2131624950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineHeadBoxClick();
      }
    });
    // Another click-only binding. Tapping the comment view calls commentClick.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    view2131624982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick();
      }
    });
    // Click-only. setShare receives the clicked view.
    view = Utils.findRequiredView(source, R.id.share_view, "method 'setShare'");
    view2131624436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setShare(v);
      }
    });
    // Click-only. The thumbs view triggers zanClick, which is a different handler from
    // divineZanClick bound earlier.
    view = Utils.findRequiredView(source, R.id.thumbs_view, "method 'zanClick'");
    view2131624437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zanClick();
      }
    });
  }

  /**
   * Subclasses that override this must call it, because it alone clears the fields and listeners
   * set up here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the holder's fields can be cleared through it, even though this.target
    // is set to null only at the end.
    T target = this.target;
    // A second call finds target null and throws. Releasing twice is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every holder field assigned in the constructor is set back to null. The holder then no
    // longer keeps the views of this item alive after release.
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
    target.thumbsNumV = null;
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
    target.headBoxV = null;
    target.nameBoxV = null;
    target.picBoxV = null;
    target.voteBoxV = null;

    // Each listener captures the holder, so clearing it breaks the link from the view back to the
    // holder. The private field is then dropped as well. All twenty stored views are handled the
    // same way.
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131625169.setOnClickListener(null);
    view2131625169 = null;
    view2131625170.setOnClickListener(null);
    view2131625170 = null;
    view2131624240.setOnClickListener(null);
    view2131624240 = null;
    view2131624228.setOnClickListener(null);
    view2131624228 = null;
    view2131624193.setOnClickListener(null);
    view2131624193 = null;
    view2131624245.setOnClickListener(null);
    view2131624245 = null;
    view2131624247.setOnClickListener(null);
    view2131624247 = null;
    view2131624951.setOnClickListener(null);
    view2131624951 = null;
    view2131624954.setOnClickListener(null);
    view2131624954 = null;
    view2131624958.setOnClickListener(null);
    view2131624958 = null;
    view2131624959.setOnClickListener(null);
    view2131624959 = null;
    view2131624960.setOnClickListener(null);
    view2131624960 = null;
    view2131624963.setOnClickListener(null);
    view2131624963 = null;
    view2131625109.setOnClickListener(null);
    view2131625109 = null;
    view2131624950.setOnClickListener(null);
    view2131624950 = null;
    view2131624982.setOnClickListener(null);
    view2131624982 = null;
    view2131624436.setOnClickListener(null);
    view2131624436 = null;
    view2131624437.setOnClickListener(null);
    view2131624437 = null;

    // Cleared last, and this is what marks the binding as released for the check above.
    this.target = null;
  }
}
