/*
 * Builds a small centered popup from a gift JSON object, filling its picture from gift_pic and its
 * text from a fixed prefix plus gift_name; once show is called it removes itself after 1500 ms.
 * Construction only fills the views, so nothing appears until show runs.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/** Notice of a sent gift; closes after 1.5 s. */
public class GiftToastPopWindow extends PopupWindow {

    public GiftToastPopWindow(Activity activity, JSONObject gift) {
        super(LayoutInflater.from(activity).inflate(R.layout.gift_toast_pop, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrescoImageView) getContentView().findViewById(R.id.pic)).loadView(SafeJsonUtil.getString(gift, "gift_pic"), R.color.image_def);
        ((TextView) getContentView().findViewById(R.id.name)).setText("赠送成功 " + SafeJsonUtil.getString(gift, "gift_name"));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The timer runs on the content view's queue, and the isShowing check skips dismiss when
        // the popup was already closed within the 1500 ms.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) dismiss();
            }
        }, 1500);
    }
}
