// Stand-in for Tongdun's FMAgent: the device-fingerprint service cannot be had, so its
// black box is empty.
package cn.tongdun.android.shell;

import android.content.Context;

public class FMAgent {
    public static String onEvent(Context context) {
        return "";
    }
}
