package net.duohuo.magappx.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import net.duohuo.core.ioc.Ioc;

/** Reports an operator-set Umeng event for an item being shown or clicked. */
public class UmengEventUtil {
    public static void uploadEvent(boolean show, Context context, String event) {
        // An empty or null event reports nothing.
        if (TextUtils.isEmpty(event)) return;
        // A null context falls back to the application context. The event's value is "show" or
        // "click".
        MobclickAgent.onEvent(context == null ? Ioc.getApplicationContext() : context, event, show ? "show" : "click");
    }
}
