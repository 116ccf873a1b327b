/*
 * Fills the page with one inflated row per entry from listAccount and marks the row whose id
 * matches the stored user. Tapping another row posts childAccountLogin, stores the answer through
 * UserApi.loginSuccess, fires switchAcccount with the new avatar and reloads. The add-account page
 * is opened for a result, and an OK result reloads as well.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/** The accounts of this user (listAccount): a tap switches to that account and tells Settings its avatar; 添加账号 adds one. */
public class AccountManageActivity extends MagBaseActivity {
    /**
     * Container of the rows; load empties it first so a reload never doubles them.
     */
    ViewGroup accountsV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_manage_activity);
        setTitle("账号管理");
        accountsV = (ViewGroup) findViewById(R.id.accounts);
        findViewById(R.id.add_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1; onActivityResult reloads on any OK result without checking the
                // code.
                UrlSchemeProxy.addAccountLogin(getActivity()).goForResult(1);
            }
        });
        load();
    }

    void load() {
        Net.url(API.User.listAccount).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                accountsV.removeAllViews();
                JSONArray list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    addRow(list.getJSONObject(i));
                }
            }
        });
    }

    void addRow(final JSONObject account) {
        View row = LayoutInflater.from(this).inflate(R.layout.account_manage_item, accountsV, false);
        final int userId = SafeJsonUtil.getInteger(account, "user_id");
        ((FrescoImageView) row.findViewById(R.id.head)).loadView(SafeJsonUtil.getString(account, "head"), R.drawable.default_avatar, true);
        ((TextView) row.findViewById(R.id.name)).setText(SafeJsonUtil.getString(account, "name"));
        // The current marker is fixed when the row is built, so a switch needs a full reload to
        // move it.
        row.findViewById(R.id.current).setVisibility(userId == Ioc.get(UserPreference.class).getUserId() ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the account already in use does nothing.
                if (userId == Ioc.get(UserPreference.class).getUserId()) return;
                Net.url(API.User.childAccountLogin).param("user_id", userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        // Stores the new user's id, name and head first, so getHead below returns
                        // the switched account's avatar.
                        new UserApi(getActivity()).loginSuccess(result);
                        Ioc.get(EventBus.class).fireEvent(API.Event.switchAcccount, Ioc.get(UserPreference.class).getHead());
                        // Rebuilds the rows so the current marker moves to the new account.
                        load();
                    }
                });
            }
        });
        accountsV.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) load();
    }
}
