/*
 * Shows or hides a login hint row based on a Boolean. Tapping its "more" control runs through a
 * login check, and only after login does it call the listener the owner registered.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean data) {
        // The Boolean is unboxed here, so the bound value must be non-null.
        getRootView().setVisibility(data ? View.VISIBLE : View.GONE);
    }


    @OnClick(R.id.more)
    public void moreClick() {
        // The context must be an Activity; the listener runs only from the login callback.
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The listener is optional, so a missing one is skipped.
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }


    public interface MoreClickListener{
        void onClick();
    };
}
