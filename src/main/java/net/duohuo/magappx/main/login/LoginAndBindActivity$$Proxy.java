/*
 * Reads the screen's launch data and sets up touch feedback. `inject` gives five clickable views
 * `IUtil.touchAlpha` feedback, then fills `accessToken`, `qqWx` and `openid` from the launch
 * `Intent`. `injectEvent` and `unInjectEvent` do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity>{
    public void inject(Context context, LoginAndBindActivity obj) {
        IUtil.touchAlpha(obj.phoneClearV);
        IUtil.touchAlpha(obj.loginBindV);
        IUtil.touchAlpha(obj.loginV);
        IUtil.touchAlpha(obj.passwordShowOrHide);
        IUtil.touchAlpha(obj.nameClearV);
        // Each extra is looked up first under its camelCase key and, if that key is absent, under
        // the `StrUtil.camel2Underline` form of the same name; if neither exists the field ends up
        // null.
        if(obj.getIntent().hasExtra("accessToken")){
            obj.accessToken = obj.getIntent().getStringExtra("accessToken");
        }else{
            obj.accessToken = obj.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        if(obj.getIntent().hasExtra("qqWx")){
            obj.qqWx = obj.getIntent().getStringExtra("qqWx");
        }else{
            obj.qqWx = obj.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        }

        // This mirrors the `@Extra(def = "qqWx")` default: a missing or empty extra becomes
        // "qqWx", so `loginSuccess` can call `equals` on it without a null check and will take the
        // WeChat branch.
        if(obj.qqWx == null || obj.qqWx.length()==0)
        obj.qqWx = "qqWx";

        if(obj.getIntent().hasExtra("openid")){
            obj.openid = obj.getIntent().getStringExtra("openid");
        }else{
            obj.openid = obj.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
    }

    public void injectEvent(LoginAndBindActivity obj) {
    }
    public void unInjectEvent(LoginAndBindActivity obj) {
    }
}
