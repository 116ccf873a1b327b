/*
 * Starts a WeChat OAuth through the Umeng share API as soon as the screen opens, then posts the
 * returned access token and openid to a bind endpoint. A progress dialog shown in onCreate stays
 * up until finish. Each exit path reaches finish: a missing map or uid, an auth error, a cancel,
 * and both outcomes of the bind request.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 *  微信授权绑定.
 */
@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }


    public void wxOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as failure; only after this check are
                // access_token and openid read.
                if(map==null||TextUtils.isEmpty(map.get("uid"))){
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String token = map.get("access_token");
                String openid = map.get("openid");

                bindWx(token,openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }
        });
    }

    private void bindWx(String token, String openid){
        // Both values are posted as params, and the activity finishes on a result or an error
        // without reading the response.
        Net net = Net.url("https://mobile.forum.example/mag/user/v1/user/bindWx");
        net.param("access_token",token);
        net.param("openid",openid);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                WxBindActivity.this.finish();
            }

            @Override
            public void onResult(Result o) {
                WxBindActivity.this.finish();
            }
        });
    }


    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
