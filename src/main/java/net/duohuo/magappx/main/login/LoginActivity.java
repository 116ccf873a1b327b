/*
 * Drives the login screen: an account-and-password form and WeChat or QQ authorization, both gated
 * on the agreement box of whichever layout is showing. Each successful answer passes through
 * loginSuccess, which stores the user through UserApi, fires API.Event.loginSuccess and closes the
 * page. That event also reaches the listener registered in onCreate and any action
 * UserApi.afterLogin left waiting. A server answer with code 1004 instead opens
 * RegisterPhoneActivity in bind mode, carrying the credentials the user just gave. onDestroy
 * removes this page's listener and, when the page is really closing, the waiting afterLogin
 * action.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import butterknife.BindView;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/** Logs in by password or WeChat/QQ; an account without a phone (code 1004) goes on to bind one. */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {
    @BindView(R.id.name) EditText nameV;
    @BindView(R.id.name_clear) ImageView nameClearV;
    @BindView(R.id.password) EditText passwordV;
    @BindView(R.id.password_show_or_hide) ImageView passwordShowOrHide;
    @BindView(R.id.login) View loginV;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.login_text) TextView loginText;
    @BindView(R.id.qq_login) View qqLoginV;
    @BindView(R.id.wx_login) View wxLoginV;
    @BindView(R.id.phone_login) TextView phoneLoginV;
    @BindView(R.id.forget) TextView forgetV;
    @BindView(R.id.nameline) View nameLineV;
    @BindView(R.id.pswdline) View pswdlineV;
    @BindView(R.id.accout_layout) View accoutLayout;
    @BindView(R.id.weixin_layout) View weixinlayout;
    @BindView(R.id.weixin_login) View weixinLoginV;
    @BindView(R.id.iv_check) DhCheckBox dhCheckBox;
    @BindView(R.id.iv_check_wxfirst) DhCheckBox dhCheckBoxWxFirst;
    @BindView(R.id.imagebg) ImageView imagebg;
    @BindView(R.id.videoView) PLVideoTextureView videoView;

    /**
     * "wx" opens the WeChat-first layout; any other value, including none, opens the account form.
     */
    @Extra String accountType;
    @Inject EventBus bus;

    /**
     * Spins on the login button while a password request is out; its loading state is what blocks
     * a second submit.
     */
    LoadingIcon loadingIcon;
    /**
     * True while the password is masked; setPasswordShowOrHide flips it after switching the
     * display.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loadingIcon = new LoadingIcon(loginIcon);
        boolean wxFirst = "wx".equals(accountType);
        weixinlayout.setVisibility(wxFirst ? View.VISIBLE : View.GONE);
        accoutLayout.setVisibility(wxFirst ? View.GONE : View.VISIBLE);
        // Run once here so the clear icon and the login text's dimming match the fields before any
        // typing.
        onTextChanged();
        // Closes this page when a login is announced by any code that fires the event, not only by
        // this page's own buttons.
        bus.registerListener(API.Event.loginSuccess, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener(API.Event.loginSuccess, getClass().getSimpleName());
        // isFinishing is false when the page is destroyed only to be recreated, so a waiting
        // afterLogin action survives a rotation but is dropped when the user leaves without
        // logging in. After a successful login the action has already unregistered itself, because
        // loginSuccess fires the event before finish.
        if (isFinishing()) bus.unregisterListener(API.Event.loginSuccess, UserApi.afterLoginOwner);
    }

    boolean checkAgree() {
        // Reads the box of the layout on screen: in the WeChat-first layout the account form's box
        // is hidden, so the user could not have ticked it.
        DhCheckBox box = weixinlayout.getVisibility() == View.VISIBLE ? dhCheckBoxWxFirst : dhCheckBox;
        if (!box.isChecked()) showToast("请先阅读并同意用户协议和隐私政策");
        return box.isChecked();
    }

    public void onLogin(View v) {
        // A click while a request is out is ignored, so one tap sends one login.
        if (loadingIcon.isLoading()) return;
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String pwd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        // Checked after the fields, so an empty field is reported first; with the box unticked
        // nothing is sent.
        if (!checkAgree()) return;
        loadingIcon.loading();
        Net.url(API.User.login).param("account", name).param("password", pwd).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                // 1004 is tested before success, so such an answer goes to binding whatever its
                // success flag says. The account and password go along as extras.
                if ("1004".equals(result.code())) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    startActivity(new Intent(getActivity(), RegisterPhoneActivity.class).putExtra("type", "bind").putExtra("account", name).putExtra("password", pwd));
                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                // A failed request only stops the spinner; no message is shown.
                loadingIcon.stopLoading();
            }
        });
    }

    /**
     * The user is stored before the event fires, so listeners woken by it, such as an afterLogin
     * callback, already see checkLogin return true.
     */
    void loginSuccess(Result result) {
        new UserApi(getActivity()).loginSuccess(result);
        bus.fireEvent(API.Event.loginSuccess);
        finish();
    }

    public void onQQLogin(View v) {
        thirdLogin(SHARE_MEDIA.QQ, API.User.qqLogin, "qq");
    }

    public void onWxLogin(View v) {
        thirdLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "wx");
    }

    /** Logs in with the platform's openid; one with no account yet goes to phone binding. */
    void thirdLogin(SHARE_MEDIA media, final String url, final String qqWx) {
        // The agreement is checked before the platform's authorization screen opens.
        if (!checkAgree()) return;
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                // Without an openid there is nothing to log in with; access_token and name are
                // passed on even when absent.
                if (map == null || TextUtils.isEmpty(map.get("openid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                Net.url(url).param("openid", map.get("openid")).param("access_token", map.get("access_token")).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Unlike the password flow this shows no message; the openid, token, name
                        // and the platform tag qqWx go to binding.
                        if ("1004".equals(result.code())) {
                            startActivity(new Intent(getActivity(), RegisterPhoneActivity.class).putExtra("type", "bind").putExtra("qqWx", qqWx)
                                    .putExtra("openid", map.get("openid")).putExtra("accessToken", map.get("access_token")).putExtra("name", map.get("name")));
                        } else if (result.success()) {
                            loginSuccess(result);
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    public void onNameFocusChange(View v, boolean focused) {
        nameLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), focused ? R.color.grey_dark : R.color.hint_color));
    }

    public void onpswdFocusChange(View v, boolean focused) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), focused ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText()) ? View.GONE : View.VISIBLE);
        // Dims the login text to 0.6 until both fields have text; the button stays clickable and
        // onLogin reports whichever field is empty.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText()) || TextUtils.isEmpty(passwordV.getText()) ? 0.6f : 1f);
    }

    public void onClear(View v) {
        nameV.setText("");
    }

    public void setPasswordShowOrHide(View v) {
        // Masked switches to plain text and the other icon, plain switches back; the cursor is
        // then put at the end of the text.
        passwordV.setTransformationMethod(isPswd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordShowOrHide.setImageResource(isPswd ? R.drawable.form_btn_hide_f : R.drawable.form_btn_hide_b);
        isPswd = !isPswd;
        passwordV.setSelection(passwordV.length());
    }

    public void toPhoneLogin() {
        startActivity(new Intent(this, RegisterPhoneActivity.class));
    }

    public void toForget(View v) {
        startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("fromWhere", "forget"));
    }

    public void naviBack() {
        finish();
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }

    public void otherLogin() {
        // Leaves the WeChat-first layout for the account form, so checkAgree now reads the form's
        // box.
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }
}
