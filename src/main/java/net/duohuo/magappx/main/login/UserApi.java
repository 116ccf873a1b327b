package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

/** Login state and the login flow. */
public class UserApi {
    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /** The owner of the action waiting for a login; the login page drops it when it closes without one. */
    static final String afterLoginOwner = "afterLogin";

    /** Runs the callback when logged in, else after a login on the login page. */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        bus.registerListener(API.Event.loginSuccess, afterLoginOwner, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                bus.unregisterListener(API.Event.loginSuccess, afterLoginOwner);
                callBack.onLogin();
                return false;
            }
        });
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://login");
    }

    /** Keeps the user of a login answer's data; an answer without data changes nothing. */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        if (data == null) return;
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = SafeJsonUtil.getInteger(data, "user_id");
        preference.name = SafeJsonUtil.getString(data, "name");
        preference.head = SafeJsonUtil.getString(data, "head");
        preference.commit();
    }

    /** Forgets the logged-in user on this device. */
    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 0;
        preference.name = null;
        preference.head = null;
        preference.isManage = false;
        preference.commit();
    }

    /** Logs in (or registers) with phone and SMS code, optionally binding an openid. */
    public void loginByPhone(String phone, String code, String openid, String accessToken, LoginCallBack callBack) {
        login(Net.url(API.User.phone_login).param("phone", phone).param("code", code)
                .param("openid", openid).param("access_token", accessToken), callBack);
    }

    /** Logs in with account and password and binds the phone the SMS code was sent to. */
    public void loginAndBindPhone(String account, String password, String phone, String code, String countryCode, LoginCallBack callBack) {
        login(Net.url(API.User.bindPhone).param("account", account).param("password", password).param("phone", phone)
                .param("code", code).param("country_code", countryCode), callBack);
    }

    void login(Net net, final LoginCallBack callBack) {
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    callBack.onLogin();
                } else {
                    Toast.makeText(activity, result.msg(), Toast.LENGTH_SHORT).show();
                    callBack.onLoginFail();
                }
            }

            @Override
            public void onError() {
                callBack.onLoginFail();
            }
        });
    }

    public void bindWx(String openid, String accessToken, Task task) {
        Net.url(API.User.bindWx).param("openid", openid).param("access_token", accessToken).post(task);
    }

    public void bindQQ(String openid, String accessToken, Task task) {
        Net.url(API.User.bindQQ).param("openid", openid).param("access_token", accessToken).post(task);
    }

    public static abstract class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }
}
