/*
 * Shows the number a verification code was sent to, runs a 60-second countdown, and returns the
 * typed code to the caller. When the code view reports completion, the activity sets RESULT_OK
 * with the code in a "code" extra and finishes. A resend goes through codeGet, which posts the
 * country code and phone to the url extra. The isCodeGetting flag blocks new requests during a
 * countdown, and resetState clears it. Resends start from a tap on tips or from a
 * pic_captcha_success event, which is listened for only between onResume and onStop.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {
    /**
     * Endpoint that codeGet posts to when a new code is requested.
     */
    @Extra
    String url;
    /**
     * Country dialing code; with code 86 and phone 12345 the header reads "+86 12345".
     */
    @Extra
    String code;
    @Extra
    String phone;

    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.codeview)
    VerificationCodeView codeView;

    @Inject
    EventBus bus;

    /**
     * True from the start of a countdown until resetState runs; while it is true, codeGet returns
     * without sending a request.
     */
    boolean isCodeGetting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phonecode_activity);
        // INVISIBLE rather than GONE, so the back label still takes up its space in the layout.
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        phoneV.setText("+" + code + " " + phone);
        // A code is taken as already sent on entry, so the countdown starts at once without a
        // request.
        codeTime();
        isCodeGetting = true;

        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                Intent intent = new Intent();
                intent.putExtra("code", content);
                ValidatePhoneCodeActivity.this.setResult(RESULT_OK, intent);
                ValidatePhoneCodeActivity.this.finish();
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });

        // Done in onCreate, before onResume registers a listener for the same event name.
        bus.clearEvents("pic_captcha_success");
    }

    private void codeGet() {
        if(isCodeGetting){
            return;
        }
        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        // A successful result starts a new countdown; a failed result or a network error makes
        // tips a resend link again through resetState.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result o) {
                if(o.success()){
                    codeTime();
                    isCodeGetting = true;
                }else {
                    resetState();
                }
            }

            @Override
            public void onError() {
                super.onError();
                resetState();
            }
        });
    }


    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this.getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Sends 60, 59 … 1 with what = 1, one value per second, to doInUI, so the
                // countdown lasts about a minute.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object args, Integer what) {
                super.doInUI(args, what);
                // what == 1 carries the seconds left, so 42 shows "42s" next to the grey prompt;
                // any other code restores the resend state.
                if (what == 1) {
                    timerV.setText(args + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(ValidatePhoneCodeActivity.this.getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    resetState();
                }
            }
        });
    }

    /**
     * Makes tips a red, clickable resend prompt and clears the flag, so the next codeGet sends a
     * request.
     */
    public void resetState(){
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);
    }

    @OnClick(R.id.tips)
    public void reSend(){
        codeGet();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the class's simple name, which onStop uses to unregister the same listener, so
        // events arriving while stopped trigger no resend.
        bus.registerListener("pic_captcha_success", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event msg) {
                codeGet();
                return super.doInUI(msg);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success",this.getClass().getSimpleName());
    }
}
