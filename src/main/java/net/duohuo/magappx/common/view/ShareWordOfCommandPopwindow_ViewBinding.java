/*
 * Binds a share popup's views and click handlers: the constructor looks up two text views and
 * seven clickable views in the inflated source view, stores the text views into the target's
 * fields and routes each click to a target method, and unbind later undoes all of it. The seven
 * private view fields exist only so unbind can detach the listeners attached here. Several views
 * share one handler, so the target cannot tell them apart: wx_friend and circle_friend both call
 * wxFriendClick, and qq and qq_qzone both call qqClick. Construction runs on the UI thread, and
 * unbind works once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
    /**
     * Target whose fields are filled here; unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    protected T target;

    private View view2131233263;

    private View view2131231134;

    private View view2131232431;

    private View view2131232434;

    private View view2131232710;

    private View view2131230972;

    private View view2131231833;

    @UiThread
    public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from source or the view has the wrong
        // type, and the quoted string names the field in the error message. The title and content
        // ids come from the core R class, while the clickable ids come from the magapp R class.
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
        view2131233263 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has finished its dispatch, so a fast repeat tap does not fire a share action twice in
        // one cycle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wxFriendClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
        view2131231134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wxFriendClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
        view2131232431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qqClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
        view2131232434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qqClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
        view2131232710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sinaClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
        view2131230972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.boxClick();
            }
        });
        // The layout view's click goes to layoutClicl, the name the target declares.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
        view2131231833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClicl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was cleared by
        // the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.contentV = null;

        // Removing each listener drops the anonymous listener's hold on target, and clearing the
        // field leaves this binding holding no views.
        view2131233263.setOnClickListener(null);
        view2131233263 = null;
        view2131231134.setOnClickListener(null);
        view2131231134 = null;
        view2131232431.setOnClickListener(null);
        view2131232431 = null;
        view2131232434.setOnClickListener(null);
        view2131232434 = null;
        view2131232710.setOnClickListener(null);
        view2131232710 = null;
        view2131230972.setOnClickListener(null);
        view2131230972 = null;
        view2131231833.setOnClickListener(null);
        view2131231833 = null;

        // Clearing target last marks the binding as spent for the check at the top.
        this.target = null;
    }
}
