/*
 * Binds ChatApplicationDataView's avatar, name, content, agree, delete, medal and tag views to its
 * fields when it is built from a root view, and clears them in unbind(). The constructor must run
 * before the target touches any of these fields. unbind() must run at most once, because the
 * second call finds target already null.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** Binds ChatApplicationDataView's views, in ButterKnife's generated form. */
public class ChatApplicationDataView_ViewBinding<T extends ChatApplicationDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplicationDataView_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup is a required ButterKnife lookup, so a missing id or a view of another class
    // throws here instead of leaving a null field behind.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    target.reAvatar = Utils.findRequiredViewAsType(source, R.id.re_avatar, "field 'reAvatar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.reParent = Utils.findRequiredViewAsType(source, R.id.re_parent, "field 'reParent'", RelativeLayout.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    target.tvAgreed = Utils.findRequiredViewAsType(source, R.id.tv_agreed, "field 'tvAgreed'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() lands here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivAvatar = null;
    target.reAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.reParent = null;
    target.tvAgree = null;
    target.tvAgreed = null;
    target.tvDelete = null;
    target.medalV = null;
    target.headTag = null;
    this.target = null;
  }
}
