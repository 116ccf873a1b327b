/*
 * Signs in by phone and SMS code, or binds the phone in bind mode. getCode asks the server to send
 * a code and opens ValidatePhoneCodeActivity for a result. onActivityResult hands the returned
 * code to login, which goes through UserApi; when an openid extra came in, login binds it before
 * done fires loginSuccess and closes the page. The SiteConfig country list decides whether a
 * region picker shows and which country code goes with the send request.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import butterknife.BindView;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/** Logs in (or registers) with phone and SMS code; with type "bind" it binds the phone to an account or openid. */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {
    @BindView(R.id.phone) EditText phoneV;
    @BindView(R.id.phoneline) View phoneLineV;
    @BindView(R.id.phone_clear) View phoneClearV;
    @BindView(R.id.iv_check) DhCheckBox dhCheckBox;
    @BindView(R.id.layout) View layoutV;
    @BindView(R.id.country) TextView countryV;
    @BindView(R.id.region) TextView regionV;
    @BindView(R.id.register_text_line) LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line) LinearLayout bindTextLine;
    @BindView(R.id.tips) TextView tipsV;
    @BindView(R.id.title) TextView titleV;
    @BindView(R.id.login) TextView loginV;
    @BindView(R.id.phonetips) View phonetipsV;

    @Extra String type;
    @Extra String qqWx;
    @Extra String openid;
    @Extra String accessToken;
    @Extra String account;
    @Extra String password;
    @Extra String name;
    @Inject EventBus bus;

    /**
     * Request codes that let onActivityResult tell the code screen's result (8) from the country
     * picker's (9).
     */
    private static final int get_code = 8;
    private static final int country_choice = 9;
    /**
     * Parsed in onCreate and possibly null; with no list, getCode sends an empty country code.
     */
    JSONArray country;
    /**
     * True only when the type extra is exactly "bind"; it picks the texts, the agreement check,
     * the send-code URL and the login call.
     */
    boolean bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        bind = "bind".equals(type);
        titleV.setText(bind ? "绑定手机号" : "手机号登录");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        // In bind mode, a non-empty name extra goes before the notice, followed by a comma.
        tipsV.setText(bind ? (TextUtils.isEmpty(name) ? "" : name + "，") + "为了账号安全，请绑定手机号" : "未注册的手机号验证后将自动注册");
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // The picker appears only for two or more countries; with one, the phone hint shows
        // instead and getCode silently uses that entry's code.
        boolean choice = country != null && country.size() > 1;
        layoutV.setVisibility(choice ? View.VISIBLE : View.GONE);
        phonetipsV.setVisibility(choice ? View.GONE : View.VISIBLE);
        if (choice) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        // Sets the clear button and login alpha for whatever text the field holds at start.
        onTextChanged();
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    /** Sends the code for the typed number and opens the code screen, which returns the code typed. */
    public void getCode(View v) {
        // The agreement checkbox must be ticked only outside bind mode.
        if (!bind && !dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        String code = "";
        // With two countries, the code is whatever regionV shows; with one, it is that entry's
        // "code". A blank code stops with a message that differs between the two cases. With no
        // list, the code stays empty and the request still goes out.
        if (country != null && !country.isEmpty()) {
            code = country.size() > 1 ? regionV.getText().toString() : country.getJSONObject(0).getString("code");
            if (TextUtils.isEmpty(code)) {
                showToast(country.size() > 1 ? "请输入区号" : "请检查后台配置");
                return;
            }
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        final String region = code;
        // The endpoint differs by mode and is also passed to the code screen as the "url" extra.
        final String url = bind ? API.User.bindPhoneCode : API.User.phone_login_code;
        Net.url(url).param("country_code", region).param("phone", phone).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure, the server's message shows and the code screen is not opened.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", region);
                intent.putExtra("url", url);
                startActivityForResult(intent, get_code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
            login(data.getStringExtra("code"));
        }
    }

    /**
     * Uses the phone currently in the field. This callback keeps the default onLoginFail, so a
     * failed login only shows UserApi's toast and the page stays open.
     */
    void login(String code) {
        final UserApi userApi = new UserApi(getActivity());
        UserApi.LoginCallBack callBack = new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Without an openid there is nothing to bind, so the page closes at once.
                if (TextUtils.isEmpty(openid)) {
                    done();
                    return;
                }
                Task task = new Task() {
                    @Override
                    public void onResult(Object o) {
                        // Closes whether or not the bind succeeded, because the result is ignored.
                        done();
                    }
                };
                // Only qqWx equal to "qq" uses bindQQ; any other value, null included, goes to
                // bindWx.
                if ("qq".equals(qqWx)) userApi.bindQQ(openid, accessToken, task);
                else userApi.bindWx(openid, accessToken, task);
            }
        };
        String phone = phoneV.getText().toString();
        // Bind mode with an account extra logs in by account and password and binds the phone.
        // Everything else, bind mode included, uses the phone login with an empty openid and
        // access token.
        if (bind && !TextUtils.isEmpty(account)) userApi.loginAndBindPhone(account, password, phone, code, "", callBack);
        else userApi.loginByPhone(phone, code, "", "", callBack);
    }

    void done() {
        // UserApi.afterLogin listens for this event to run a callback that was waiting for a
        // login.
        bus.fireEvent(API.Event.loginSuccess);
        finish();
    }

    /** to_apply opens the user agreement; phone_login (bind mode) logs in to an existing account to bind to. */
    public void onClick(View v) {
        // Any view other than to_apply opens LoginAndBindActivity with the openid data.
        if (v.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else {
            Intent intent = new Intent(this, LoginAndBindActivity.class);
            intent.putExtra("accessToken", accessToken);
            intent.putExtra("qqWx", qqWx);
            intent.putExtra("openid", openid);
            startActivity(intent);
        }
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void onFocusChange(View v, boolean focused) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), focused ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        // The clear button shows only when there is text, and the login button is dimmed to 0.6
        // alpha while the field is empty.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginV, TextUtils.isEmpty(phoneV.getText()) ? 0.6f : 1f);
    }

    public void onClear(View v) {
        phoneV.setText("");
    }
}
