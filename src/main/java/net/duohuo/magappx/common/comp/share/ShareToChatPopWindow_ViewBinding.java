/*
 * Connects a ShareToChatPopWindow to its inflated layout. It fills thirteen preview and layout
 * fields and casts the des view to the EditText field desV. It attaches debounced listeners so
 * that des calls onClick, cancel calls cancleClick and confirm calls sendClick. unbind() nulls
 * every field, detaches the three listeners, and throws if the binding was already cleared.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShareToChatPopWindow_ViewBinding<T extends ShareToChatPopWindow> implements Unbinder {
    protected T target;

    /**
     * These three fields hold the des, cancel and confirm views so unbind() can remove their
     * listeners.
     */
    private View view7f0a00bf;

    private View view7f0a016e;

    private View view7f0a0107;

    @UiThread
    public ShareToChatPopWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at construction if its id is missing or has the wrong view type, so a
        // mismatched layout fails at once.
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
        // The title and icon ids come from the core module's R class rather than the app's R.
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
        target.des2v = Utils.findRequiredViewAsType(source, R.id.des2, "field 'des2v'", TextView.class);
        target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
        target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
        // des is looked up once and then cast to EditText, so one view serves both as the desV
        // field and as the onClick trigger.
        view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'onClick'");
        target.desV = Utils.castView(view, R.id.des, "field 'desV'", EditText.class);
        view7f0a00bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancleClick'");
        view7f0a016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Cancel and confirm pass the clicked view on, to match the handlers' View
                // parameter.
                target.cancleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'sendClick'");
        view7f0a0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.view1 = null;
        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.sexV = null;
        target.titleV = null;
        target.view2 = null;
        target.des2v = null;
        target.title1V = null;
        target.iconV = null;
        target.view3 = null;
        target.picV = null;
        target.title2V = null;
        target.desV = null;

        // The listeners are detached before the view references are dropped, so the anonymous
        // listeners no longer keep the target alive.
        view7f0a00bf.setOnClickListener(null);
        view7f0a00bf = null;
        view7f0a016e.setOnClickListener(null);
        view7f0a016e = null;
        view7f0a0107.setOnClickListener(null);
        view7f0a0107 = null;

        this.target = null;
    }
}
