/*
 * Runs the settings screen. It shows the avatar, image-cache size, app version and eye-protection
 * state, and turns clicks into navigation, cache or chat-history clearing, location clearing and
 * logout. Views come from the @BindView fields, and preference, bus and db come from injection,
 * which SettingActivity$$Proxy performs. onCreate registers three bus listeners keyed by the
 * class's simple name, and onDestroy removes them with the same key, so the two must stay in step.
 * Destructive actions go through a confirmation dialog and act only on its positive button.
 */
package net.duohuo.magappx.main.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {



    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;
    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;
    @BindView(R.id.cache_size)
    TextView cacheSizeV;
    @Inject
    DhDB db;
    @Inject
    UserPreference preference;
    @BindView(R.id.version)
    TextView versionV;
    @BindView(R.id.clean_exit)
    TextView cleanExitV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.browse_records)
    View browseRecordsView;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;
    @BindView(R.id.login_layout)
    View loginLayoutV;
    @BindView(R.id.chat_record_item)
    View chatRecordV;
    @Inject
    EventBus bus;
    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Logged-in users see the clean-exit row. Logged-out users lose the login, logout,
        // chat-record and clean-exit rows, while the divider line stays visible either way.
        if (UserApi.checkLogin()) {
            cleanExitV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
        } else {
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV.setVisibility(View.VISIBLE);
        }
        setDataNavi();
        setDataBody();
        AppPreference appPreference = Ioc.get(AppPreference.class);
        // The toggle starts from the stored flag, which protectEyeClick writes back.
        protectEyeV.setChecked(appPreference.isProtectEye);
        versionV.setText("关于 (" + getVersion() + ")");
        // A password change closes this screen.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                SettingActivity.this.finish();
                return super.doInUI(e);
            }
        });

        // The event name must match the firing side character for character; here the avatar is
        // the first parameter, whereas addAccount below carries it second.
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                String avatar = (String) e.getParams()[0];
                // After storing the new avatar, setDataBody reloads the head image and refreshes
                // the cache size.
                preference.setHead(avatar);
                setDataBody();
                return super.doInUI(e);
            }
        });
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                String avatar = (String) e.getParams()[1];
                preference.setHead(avatar);
                setDataBody();
                return super.doInUI(e);
            }
        });
    }

    /**
     * Returns an empty string when the package lookup fails, which makes the label read "关于 ()".
     */
    private String getVersion() {
        String versionName = "";
        try {
            String pkName = this.getPackageName();
            versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void setDataNavi() {
        setTitle("设置");
    }


    private void setDataBody() {
        // Shows default_avatar as the placeholder for the stored head URL.
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        cacheSize(0f);
    }

    /**
     * Shows the Fresco main disk cache plus more (in megabytes) with one decimal: 3,670,016 bytes
     * gives 3.5 and the text "3.5M". A negative size leaves the label unchanged.
     */
    private void cacheSize(float more) {
        long filecache = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (filecache < 0) {
            return;
        }
        // size in megabytes
        float totalSize = more + ((float) filecache / 1024f / 1024f);
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            filesize = df.format(totalSize);
            // A slightly negative total, for example more = -0.01 with an empty cache, formats as
            // "-0.0", which is shown as "0.0" instead.
            if (filesize.equals("-0.0")) {
                filesize = "0.0";
            }
            cacheSizeV.setText(filesize + "M");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.browse_records)
    public void browseRecordsClick() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BrowseRecordsActivity.class);//从哪跳转到哪
        startActivity(intent);
    }

    @OnClick(R.id.chat_record_item)
    public void clearChatrecordClick() {
        // Confirming deletes every conversation through the chat client.
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button deletes; any other choice just closes the dialog.
                if (which == Dialog.BUTTON_POSITIVE) {
                    MagappChatCore.getInstance().getConversationService().deleteAllConversation();
                }
            }
        }).show();
    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        AppPreference appPreference = Ioc.get(AppPreference.class);
        // When this handler runs the toggle has already flipped, so isChecked gives the new state.
        // It is saved before the change event fires, so anything reacting to
        // protect_eye_mode_change can read the saved value.
        appPreference.isProtectEye = protectEyeV.isChecked();
        appPreference.commit();
        EventBus eventBus = Ioc.get(EventBus.class);
        eventBus.fireEvent("protect_eye_mode_change");
    }

    @OnClick(R.id.setting_font_item)
    public void settingFontClick() {
        startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
    }

    /**
     * Last formatted cache size; written only by cacheSize.
     */
    private String filesize;

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View v) {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    // Deletion runs in a background task; doInUI then updates the label and shows
                    // the toast.
                    ThreadWorker.execute(new Task(getActivity()) {
                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            // The catch keeps an exception from leaving doInBackground, but every
                            // deletion after the failing step is skipped.
                            try {
                                // Clears Fresco's caches, then the video folders, the webview
                                // folder, the video storage path and the red_packet_ticket
                                // preferences, in that order.
                                Fresco.getImagePipeline().clearCaches();
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getExternalFilesDir("webview"));
                                FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
                                Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().clear().apply();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void doInUI(Object result, Integer what) {
                            // The label is set to zero directly rather than measured again with
                            // cacheSize.
                            cacheSizeV.setText("0.0M");
                            showToast("清除成功!");
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        UrlSchemeProxy.accountManage(this).go();
    }


    @OnClick(R.id.clean_exit)
    public void cleanExitClick() {
        Net.url("http://mobile.forum.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful result shows the toast; a failure gives no feedback.
                if (result.success()) {
                    Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.logout)
    public void logoutClick() {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Order: fire loginOut locally, start the server logout request, clear the local
                // login, then close this screen; the request's result arrives later through its
                // own callback.
                if (which == Dialog.BUTTON_POSITIVE) {
                    Ioc.get(EventBus.class).fireEvent("loginOut");//当前账号退出
                    toNetLogOut();
                    new UserApi(getActivity()).logout();
                    finish();
                }
            }
        });


    }

    private void toNetLogOut() {
        Net request = Net.url("http://mobile.forum.example/mag/user/v1/User/logout");
        // No progress indicator is shown; the caller finishes the activity right after starting
        // this request.
        request.showProgress(false);
        request.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cookies are cleared and sign_out is fired only on success. The cast requires the
                // CookieJar registered in Ioc to be a SimpleCookieJar, otherwise it throws
                // ClassCastException.
                if (result.success()) {
                    ((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }

    int versionClickNum = 0;

    // every fifth click toggles the site admin mode
    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        // The counter resets on the fifth click, so the mode flips on clicks 5, 10, 15 and so on.
        // The toast is chosen before the flip, so with add_mag_dev false it reads "已开启站长模式" and
        // the flag becomes true. Every click still opens the about page.
        versionClickNum++;
        if (versionClickNum > 4) {
            versionClickNum = 0;
            showToast(Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
            Const.add_mag_dev = !Const.add_mag_dev;
        }
        UrlScheme.toUrl(this, "http://mobile.forum.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "http://mobile.forum.example/mag/user/v1/user/business");
    }

    @OnClick(R.id.privacy_setting_layout)
    public void privacySettingLayoutClick(View v) {
        UrlSchemeProxy.privacySetting(this).go();
    }

    @OnClick(R.id.user_privacy_layout)
    public void userPrivacyLayoutClick(View v) {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    @OnClick(R.id.user_agree_layout)
    public void userAgreeLayoutClick(View v) {
        UrlScheme.toUrl(this, "http://mobile.forum.example/mag/user/v1/user/userAgreement");
    }


    @OnClick(R.id.account_security_layout)
    public void accountSecurityLayoutClick(View v) {
        UrlSchemeProxy.securitySetting(this).go();
    }



    @OnClick(R.id.info_alert_layout)
    public void infoAlertLayoutClick(View v) {
        UrlSchemeProxy.infoNotification(this).go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus comes from injection, so the null check skips unregistering if it was never set; the
        // keys match those used in onCreate.
        if (bus != null) {
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
        }
    }
}
