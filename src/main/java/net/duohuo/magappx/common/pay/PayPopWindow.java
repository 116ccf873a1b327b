package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Pay sheet for one order: the user picks wallet, WeChat or Alipay and pays. The order counts as
 * paid only when the server says so; then paySuccess is fired.
 */
public class PayPopWindow extends PopupWindow {
    TextView title;
    LinearLayout box;
    ViewFlipper viewFlipper;
    String orderNum;
    String payType = "wallet";
    PayCallback callback;

    public PayPopWindow(Activity activity, String titleText, String orderNum, PayCallback callback) {
        super(LayoutInflater.from(activity).inflate(R.layout.pay_pop_window, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.orderNum = orderNum;
        this.callback = callback;
        title.setText(titleText);
        payTypeChange(box.findViewById(R.id.mag_wallet));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void payTypeChange(View v) {
        for (int i = 0; i < box.getChildCount(); i++) {
            box.getChildAt(i).setSelected(box.getChildAt(i) == v);
        }
        payType = v.getId() == R.id.wxpay ? "wxpay" : v.getId() == R.id.alipay ? "alipay" : "wallet";
    }

    public void toPay() {
        viewFlipper.setDisplayedChild(1);
        Net.url(API.Common.orderPay).param("unionOrderNum", orderNum).param("pay_type", payType).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                viewFlipper.setDisplayedChild(0);
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent(API.Event.paySuccess, orderNum);
                    dismiss();
                }
                if (callback != null) callback.onPay(result.success());
            }
        });
    }

    public void onClose() {
        dismiss();
    }

    public interface PayCallback {
        void onPay(boolean paid);
    }
}
