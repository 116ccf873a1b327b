/*
 * Screen for adding another account by logging in. It checks that a name and a password were
 * typed, posts them to API.User.addChildrenAccount, and on a successful Result returns RESULT_OK
 * to the caller and closes. onTextChanged keeps the clear buttons and the login label's opacity in
 * step with the two inputs. onClear empties the field next to a tapped clear button, and the
 * show/hide label switches how the password is drawn. loadingIcon doubles as a busy flag that
 * onLogin checks before sending.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity{

    @BindView(R.id.login_icon)
    ImageView loginIcon;

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;

    @BindView(R.id.login_text)
    TextView loginText;

    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;

    /**
     * Wraps loginIcon; while it reports isLoading, onLogin ignores taps, so only one request runs
     * at a time.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once directly so the clear buttons and the label alpha match any text already in
        // the fields, since the watchers only run on later edits.
        onTextChanged();
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v){
        TextView tv = (TextView) v;
        // The label text itself holds the state. If it equals "显示", the password turns plain and
        // the label changes to "隐藏". Any other text masks the password and sets the label back to
        // "显示".
        if ("显示".equals(tv.getText())){
            tv.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            tv.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the transformation is swapped.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick({R.id.name_clear,R.id.password_clear})
    public void onClear(View v) {
        // the input field is the second child of the clear button's parent
        EditText editText = (EditText) ((ViewGroup)v.getParent()).getChildAt(1);
        editText.setText("");
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        // The name is checked before the password, so when both are empty only the name toast
        // appears.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return ;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Marked busy before the request is sent, so a second tap during the round trip returns at
        // the guard above.
        loadingIcon.loading();
        Net.url(API.User.addChildrenAccount)
                .param("account", name)
                .param("password", password)
                .post(new Task<Result>() {

                    @Override
                    public void onResult(Result re) {
                        // The spinner stops on any answer, so a failed one lets later taps through.
                        loadingIcon.stopLoading();
                        if (re.success()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError() {
                        // A network error also clears the busy state, which lets the user retry.
                        loadingIcon.stopLoading();
                    }

                });
    }

    @OnTextChanged({R.id.name,R.id.password})
    public void onTextChanged(){
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The 0.6 alpha is only a hint: the login button stays clickable and onLogin does the real
        // empty checks. For example, name "a" with an empty password hides the password clear
        // button and dims the label.
        ViewHelper.setAlpha(loginText,TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6F : 1.0F);
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

}
