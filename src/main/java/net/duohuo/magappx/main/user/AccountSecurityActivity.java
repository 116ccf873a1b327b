/*
 * Sets the security page and title; tapping change_pwd opens the password-change page with
 * fromWhere "setting".
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Account security ("securitySetting"): 修改密码 opens the password page. */
public class AccountSecurityActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_security_activity);
        setTitle("账号与安全");
        findViewById(R.id.change_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.change_pwd(getActivity()).fromWhere("setting").go();
            }
        });
    }
}
