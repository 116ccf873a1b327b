/*
 * Full-height popup, centred over an activity, that sends the user to the login flow. Tapping the
 * open view starts navigation through UrlSchemeProxy.login and then dismisses. The constructor
 * inflates and binds the layout and makes the popup focusable.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class LoginHintPopupWindow extends PopupWindow {
    Activity mContext;

    @BindView(R.id.box)
    View boxV;

    public LoginHintPopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.login_hint_pop_layout,null), IUtil.getDisplayWidth(),WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        // The context is kept as an Activity because it is the starting point handed to the login
        // navigation.
        mContext = context;
        setFocusable(true);
    }

    public void show(Activity activity){
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @OnClick(R.id.open)
    public void openAndCloseClick(View view) {
        // go() launches the login route before the popup closes.
        UrlSchemeProxy.login(mContext).go();
        dismiss();
    }


}
