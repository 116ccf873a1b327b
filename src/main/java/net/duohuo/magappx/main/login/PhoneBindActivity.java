/*
 * Lets the user enter a phone number and an SMS code, request a code from the phoneLoginCode
 * endpoint and log in through UserApi.loginByPhone, finishing the screen on success. The country
 * list comes from SiteConfig.countryCode as a JSON array; it fills the country and region labels
 * and decides which region code is sent with the code request. After a successful code request, a
 * background countdown drives the code button's label while isCodeGetting blocks repeat requests.
 * While the screen is resumed, a pic_captcha_success event on the EventBus calls codeGet again.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {

    @BindView(R.id.phone) EditText phoneV;
    @BindView(R.id.phone_clear) @ClickAlpha ImageView phoneClearV;
    @BindView(R.id.code) EditText codeV;
    @BindView(R.id.code_clear) @ClickAlpha ImageView codeClearV;
    @BindView(R.id.code_get) @ClickAlpha TextView codeGetV;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.login_text) TextView loginText;
    @BindView(R.id.login) @ClickAlpha RelativeLayout loginV;
    @BindView(R.id.country) TextView countryV;
    @BindView(R.id.region) TextView regionV;
    @BindView(R.id.layout) View layoutV;
    LoadingIcon loadingIcon;
    @Extra String key;
    @Extra String value;
    @Extra String type;
    public static final String type_account = "account";
    public static final String type_wx = "wx";
    public static final String type_qq = "qq";

    /**
     * Set only after the server accepts a code request, and cleared on a request error or when the
     * countdown ends; while it is true, codeGet returns at once.
     */
    boolean isCodeGetting = false;

    @Inject EventBus bus;

    /**
     * Request code used to match the CountryChoiceActivity result in onActivityResult.
     */
    private static final int country_choice = 8;

    /**
     * Parsed once in onCreate; null or a single entry means the user has no region to choose.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        loadingIcon = new LoadingIcon(loginIcon);
        // Run once so the clear buttons and the login label match the empty fields before any text
        // watcher fires.
        onTextChanged();

        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);

        // With zero or one entry there is nothing to choose, so the chooser row is hidden; two or
        // more entries keep it shown.
        if(country == null || country.size()<=1){
            layoutV.setVisibility(View.GONE);
        }
        // An empty, non-null array has no first entry, so it is skipped here.
        if(country != null && country.size() > 0){
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }
        // Done in onCreate, before onResume registers a listener for the same event name.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry(){
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen country and region come back as extras and replace the labels; the region
        // label is what codeGet sends when the list has more than one entry.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case country_choice : {
                    String country = data.getStringExtra("country");
                    String region = data.getStringExtra("region");
                    countryV.setText(country);
                    regionV.setText(region);

                }
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // A login request already running blocks new taps, so one tap sends one request; the icon
        // is stopped on both failure and success.
        if (loadingIcon.isLoading()) {
            return;
        }

        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        new UserApi(getActivity()).loginByPhone(phone, code, "", "", new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                finish();
            }
        });
    }





    @OnClick(R.id.code_get)
    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String region = "";
        // The region depends on the list size. With more than one entry it comes from the region
        // label, which the user may have changed. With exactly one it comes from the config's own
        // code, and an empty code there stops the request. With a null or empty list, an empty
        // country_code is sent.
        if(country!=null && country.size() > 0){
            if(country.size() > 1){
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            }else{
                region = country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(region)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            return;
        }

        Net request = Net.url("http://mobile.site.example/mag/user/v1/user/phoneLoginCode");
        request.param("country_code", region);
        request.param("phone", phoneV.getText().toString());
        request.post(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;

            }

            @Override
            public void onResult(Result result) {
                // The flag is set only on success, so a result that is not a success and raises no
                // error leaves the button free for another try.
                if (result.success()) {
                    codeTime();
                    isCodeGetting = true;
                }
            }
        });
    }
    /**
     * Shows a 60-to-1 second countdown on the code button; when it ends the button takes taps again.
     */
    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                // 60-second countdown, one UI update per second
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    }
                    catch (Exception e) {

                    }

                }
            }

            @Override
            public void doInUI(Object params, Integer what) {
                super.doInUI(params, what);
                // Any what other than 1 restores the label and clears isCodeGetting, which lets
                // codeGet run again.
                if (what == 1) {
                    codeGetV.setText(params + "s后重新获取");
                }
                else {
                    codeGetV.setText("获取验证码");
                    isCodeGetting = false;
                }
            }

        });
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(!TextUtils.isEmpty(phoneV.getText().toString())? View.VISIBLE: View.GONE);
        codeClearV.setVisibility(!TextUtils.isEmpty(codeV.getText().toString())? View.VISIBLE: View.GONE);
        // The login label is at full opacity only when both fields have text, and at 0.6
        // otherwise; the button stays tappable, and onLogin makes its own checks.
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString()) ? 1 : 0.6f);
    }

    /**
     * Both clear buttons need their parent to hold the matching EditText at child index 1;
     * emptying that field fires its text watcher, which hides the button again.
     */
    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        ((EditText)((ViewGroup)v.getParent()).getChildAt(1)).setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name and removed in onStop, so a
        // pic_captcha_success event calls codeGet only between onResume and onStop, and codeGet's
        // own checks still apply.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
