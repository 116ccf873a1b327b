/*
 * Binds the activity's views by resource id into its fields and routes the six save and share
 * buttons to shareItemClick. Each lookup uses Utils.findRequiredView or findRequiredViewAsType,
 * which throw when a view is missing or of the wrong type, so the layout must contain every id
 * used here. The click views are kept in fields so unbind can detach their listeners. unbind also
 * clears the target's view fields and may run only once per binding.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class JsCallNativeShareCardActivity_ViewBinding<T extends JsCallNativeShareCardActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listeners set in the constructor.
     */
    private View saveView;
    private View circleFriendView;
    private View wxFriendView;
    private View qqView;
    private View qqQzoneView;
    private View sinaView;

    @UiThread
    public JsCallNativeShareCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
        target.topicHeadBgV = Utils.findRequiredViewAsType(source, R.id.topic_headBg, "field 'topicHeadBgV'", FrescoImageView.class);
        target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
        target.descerntipsV = Utils.findRequiredViewAsType(source, R.id.descerntips, "field 'descerntipsV'", TextView.class);
        target.shareCardBoxV = Utils.findRequiredViewAsType(source, R.id.share_card_box, "field 'shareCardBoxV'", LinearLayout.class);
        target.fromAppV = Utils.findRequiredViewAsType(source, R.id.fromApp, "field 'fromAppV'", TextView.class);
        target.inviteBoxV = Utils.findRequiredView(source, R.id.inviteBox, "field 'inviteBoxV'");
        target.qrcodeBoxV = Utils.findRequiredView(source, R.id.qrcodeBox, "field 'qrcodeBoxV'");
        target.rlSharePlatBoxV = Utils.findRequiredView(source, R.id.rl_share_plat_box, "field 'rlSharePlatBoxV'");
        saveView = Utils.findRequiredView(source, R.id.save, "method 'shareItemClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // render and share the card twice.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareItemClick(p0);
            }
        });

        // Every button calls the same method, and shareItemClick tells them apart by view id and
        // tag.
        circleFriendView = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareItemClick'");
        circleFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareItemClick(p0);
            }
        });


        wxFriendView = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareItemClick'");
        wxFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareItemClick(p0);
            }
        });

        qqView = Utils.findRequiredView(source, R.id.qq, "method 'shareItemClick'");
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareItemClick(p0);
            }
        });

        qqQzoneView = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareItemClick'");
        qqQzoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareItemClick(p0);
            }
        });

        sinaView = Utils.findRequiredView(source, R.id.sina, "method 'shareItemClick'");
        sinaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareItemClick(p0);
            }
        });
        // Fills the @BindString field from the source view's resources. unbind does not clear it.
        target.appName = source.getResources().getString(com.umeng.R.string.app_name);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avatarV = null;
        target.nameV = null;
        target.tipV = null;
        target.topicHeadBgV = null;
        target.qrcodeV = null;
        target.descerntipsV = null;
        target.shareCardBoxV = null;
        target.fromAppV = null;
        target.inviteBoxV = null;
        target.qrcodeBoxV = null;
        target.rlSharePlatBoxV = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        saveView.setOnClickListener(null);
        saveView = null;

        circleFriendView.setOnClickListener(null);
        circleFriendView = null;
        wxFriendView.setOnClickListener(null);
        wxFriendView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        qqQzoneView.setOnClickListener(null);
        qqQzoneView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
        this.target = null;
    }
}
