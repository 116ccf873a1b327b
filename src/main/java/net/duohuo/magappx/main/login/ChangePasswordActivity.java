/*
 * Changes or recovers a password by phone and SMS code. The code button posts the phone and, when
 * the server accepts it, starts a 60-second countdown during which its taps are ignored. Submit
 * checks that phone, code and password are non-empty, posts all three, and on success finishes;
 * outside the "forget" flow it also fires the change_pwd event.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Sets a new password with an SMS code; from the settings it fires "change_pwd", which closes them. */
public class ChangePasswordActivity extends MagBaseActivity {
    @Extra
    String fromWhere;
    EditText phoneV, codeV, passwordV;
    TextView codeGetV;
    /** While the code button counts down after a sent code, its taps send no other. */
    boolean counting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        setTitle("forget".equals(fromWhere) ? "找回密码" : "修改密码");
        phoneV = (EditText) findViewById(R.id.phone);
        codeV = (EditText) findViewById(R.id.code);
        passwordV = (EditText) findViewById(R.id.password);
        codeGetV = (TextView) findViewById(R.id.code_get);
        codeGetV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counting) return;
                if (TextUtils.isEmpty(phoneV.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                // The phone is only checked for being non-empty; the server's message is shown on
                // failure.
                Net.url(API.User.changePasswordPhoneCode).param("phone", phoneV.getText().toString()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.success() ? "验证码已发送" : result.msg());
                        // The countdown starts only after a successful send, so a failed request
                        // can be retried at once.
                        if (result.success()) countDown();
                    }
                });
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in order and only the first empty one is reported.
                if (TextUtils.isEmpty(phoneV.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeV.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(passwordV.getText().toString())) {
                    showToast("请输入密码");
                    return;
                }
                Net.url(API.User.changePassword).param("phone", phoneV.getText().toString()).param("code", codeV.getText().toString())
                        .param("password", passwordV.getText().toString()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        showToast("密码已修改");
                        // The event fires only on success, before finishing.
                        if (!"forget".equals(fromWhere)) Ioc.get(EventBus.class).fireEvent(API.Event.change_pwd);
                        finish();
                    }
                });
            }
        });
    }

    /** Counts 60 seconds down on the code button; at the end a tap asks for a code again. */
    void countDown() {
        // Set before the timer starts, so taps during the countdown return early.
        counting = true;
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining milliseconds up to whole seconds; e.g. 59,999 shows 60s and
                // 400 shows 1s.
                codeGetV.setText((left + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeGetV.setText("获取验证码");
                // Cleared only here, so the button stays locked for the full minute.
                counting = false;
            }
        }.start();
    }
}
