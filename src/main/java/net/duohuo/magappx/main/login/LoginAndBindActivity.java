/*
 * Logs in an existing account and then binds a QQ or WeChat identity (`openid`, `accessToken`) to
 * it. `onLogin` posts the account and password. If the server says the account has no phone, the
 * layout switches to a phone section, whose button starts `ongetCode` → `codeGet`. That request
 * opens `ValidatePhoneCodeActivity`, whose returned code reaches `onLoginBind` through
 * `onActivityResult`. Both paths end in `loginSuccess`, which stores the login, binds QQ or WeChat
 * by `qqWx`, then fires a "loginSuccess" event and pops back to `LoginActivity`. The country list
 * from `SiteConfig` decides whether a country picker is shown and which area code is sent.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear) @ClickAlpha
    View nameClearV;
    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide) @ClickAlpha
    ImageView passwordShowOrHide;
    @BindView(R.id.pswdline)
    View pswdlineV;


    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear) @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.phonelayout)
    View phonelayoutV;
    @BindView(R.id.phoneline)
    View phonelineV;

    @BindView(R.id.login) @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind) @ClickAlpha
    TextView loginBindV;

    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * `openid` and `accessToken` are only passed on to the QQ or WeChat bind call in
     * `loginSuccess`.
     */
    @Extra
    String accessToken;
    /**
     * Exactly "qq" selects the QQ binding; the default "qqWx" and any other value select WeChat.
     */
    @Extra(def = "qqWx")
    String qqWx;
    @Extra
    String openid;

    /**
     * Parsed from `SiteConfig.countryCode`; each entry is read for its "country" and "code" keys.
     * Every use outside `onCreate` checks it for null first.
     */
    JSONArray country;
    /**
     * Request codes that let `onActivityResult` tell the code-validation screen apart from the
     * country picker.
     */
    private static final  int  get_code = 8;
    private static final  int  country_choice = 9;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);

        // The picker row shows when the config lists more than one country or
        // `global_coding_open_status` is 1. For example, two entries show the row prefilled with
        // the first entry's name and code. With one entry and the flag off, only the phone tip
        // shows.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if((country != null && country.size()>1) || Ioc.get(SiteConfig.class).global_coding_open_status==1){
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);

            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }else{
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }

        // Puts the caret after any text already in the name field.
        nameV.setSelection(nameV.length());
    }
    @OnClick(R.id.layout)
    public void choiceCountry(){
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results returned with `RESULT_OK` are handled; a cancelled picker or validation
        // screen leaves the fields as they were.
        if (resultCode == RESULT_OK) {
            if(requestCode == country_choice){
                String country = intent.getStringExtra("country");
                String region = intent.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);

            }else if(requestCode == get_code){
                // An empty returned code is ignored, so no bind request is sent.
                if (!TextUtils.isEmpty(intent.getStringExtra("code")))
                onLoginBind(intent.getStringExtra("code"));
            }
        }
    }

    /**
     * Checks that name and password are non-empty, each with its own toast, before posting the
     * login request.
     */
    @OnClick(R.id.login)
    public void onLogin(View view) {
        String username = nameV.getText().toString();
        if(TextUtils.isEmpty(username)){
            showToast("请输入用户名");
            return;
        }
        String pwd = passwordV.getText().toString();
        if(TextUtils.isEmpty(pwd)){
            showToast("请输入密码");
            return;
        }
        Net net = Net.url("https://mobile.forum.example/mag/user/v1/user/login");
        net.param("account", username);
        net.param("password", pwd);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) { //预处理数据
                if("1004".equals(result.code())){
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String type = result.code();
                // "1006" and "need_bind_phone" are tested before `success()`, so those codes never
                // reach `loginSuccess`.
                if("1006".equals(type)){
                    showToast("用户不存在");
                } else if("need_bind_phone".equals(type)){
                    showToast("当前用户不存在手机号请先绑定手机号");
                    //切换到绑定
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    // Swaps the account/password section for the phone section and replaces the
                    // login button with `login_bind`, whose click runs `ongetCode`.
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else if(result.success()) {
                    //登录成功
                    loginSuccess(result);
                } else{
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * `userApi.loginSuccess` records the login first. The `task` is then handed to the bind call,
     * and when its `onResult` runs it fires "loginSuccess" on the `EventBus` and closes activities
     * back to `LoginActivity`.
     */
    private void loginSuccess(Result result) {
        Task task = new Task() {
            @Override
            public void onResult(Object data) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(getActivity());
        userApi.loginSuccess(result);
        if(qqWx.equals("qq")){
            userApi.bindQQ(openid, accessToken, task);
        } else{
            userApi.bindWx(openid, accessToken, task);
        }
    }

    /**
     * Called from `onActivityResult` with the code returned by the validation screen. It checks
     * the phone and code with the server. On success it calls `loginAndBindPhone` with the name
     * and password still in the fields, then `loginSuccess` with this validation result. Server
     * code "1005" means the phone belongs to another account and stops the flow.
     */
    public void onLoginBind(final String code) {
        final String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }
        final String name = nameV.getText().toString();
        final String pwd = passwordV.getText().toString();

        Net net = Net.url("https://mobile.forum.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>(){

            @Override
            public void onResult(Result result) {
                if("1005".equals(result.code())){
                    showToast("手机号已绑定其他账号");
                    return;
                }
                if(result.success()) {
                    new UserApi(getActivity()).loginAndBindPhone(
                            name, pwd, phone, code, "", new UserApi.LoginCallBack() {

                                @Override
                                public void onLogin() {
                                    loginSuccess(result);
                                }
                            });
                } else{
                    // Any other non-success answer shows one generic failure toast instead of the
                    // server's message.
                    showToast("登录失败");
                }
            }

        });
    }

    @OnClick(R.id.login_bind)
    public  void  ongetCode(View view) {
        // Resolves the area code. With no list, or an empty one, "" is sent. With more than one
        // entry, the picker's region text is used and must be non-empty. With exactly one entry,
        // that entry's "code" is used, and an empty value there is reported as a config problem.
        String code = "";
        if(country != null && country.size()>0){
            if(country.size()>1){
                code = regionV.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入区号");
                    return;
                }
            }else{
                code = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请检查后台配置");
                    return;
                }

            }

        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        // This URL is passed on to `ValidatePhoneCodeActivity` in `codeGet`.
        codeGet("https://mobile.forum.example/mag/user/v1/User/changePswdPhoneCode", code,  phone);
    }

    /**
     * Set while a code request is in flight so repeated taps send only one request; both `onError`
     * and `onResult` clear it, including on a failed result.
     */
    boolean isCodeGetting = false;

    private void codeGet(final String url, final String code, final String phone) {
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        final Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("url", url);
                    // Opening the screen with `get_code` routes its returned code to
                    // `onLoginBind`.
                    startActivityForResult(intent, get_code);
                }
                isCodeGetting = false;
            }
        });
    }

    /**
     * The underline under each input turns `grey_dark` while focused and `hint_color` otherwise;
     * the password and phone handlers below follow the same pattern.
     */
    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View view, boolean focused) {
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
                focused ? R.color.grey_dark : R.color.hint_color));
    }
    /**
     * The clear button is shown only while the name field has text.
     */
    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        String name = nameV.getText().toString();
        nameClearV.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }
    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View view, boolean focused) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
                focused ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * True while the password is masked; each tap flips it after switching the transformation and
     * icon.
     */
    boolean isPswd = true;
    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view){
        if(isPswd){
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else{
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd  = !isPswd;
        // Moves the caret to the end after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View view, boolean focused) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
                focused ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * The phone clear button follows the same rule as the name clear button.
     */
    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        String phoneStr = phoneV.getText().toString();
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneStr) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View view) {
        phoneV.setText("");
    }
}
