package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Sets a new password with an SMS code to the phone ("change_pwd"): fromWhere "forget" (login, add-account) finds a
 * forgotten one; from the settings a change fires "change_pwd", which closes the settings page.
 */
public class ChangePasswordActivity extends MagBaseActivity {
    @Extra
    String fromWhere;
    EditText phoneV, codeV, passwordV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        setTitle("forget".equals(fromWhere) ? "找回密码" : "修改密码");
        phoneV = (EditText) findViewById(R.id.phone);
        codeV = (EditText) findViewById(R.id.code);
        passwordV = (EditText) findViewById(R.id.password);
        findViewById(R.id.code_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net.url(API.User.changePasswordPhoneCode).param("phone", phoneV.getText().toString()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.success() ? "验证码已发送" : result.msg());
                    }
                });
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net.url(API.User.changePassword).param("phone", phoneV.getText().toString()).param("code", codeV.getText().toString())
                        .param("password", passwordV.getText().toString()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        showToast("密码已修改");
                        if (!"forget".equals(fromWhere)) Ioc.get(EventBus.class).fireEvent(API.Event.change_pwd);
                        finish();
                    }
                });
            }
        });
    }
}
