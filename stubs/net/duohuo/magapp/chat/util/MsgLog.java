// Stand-in for the Magapp IM client's MsgLog: writes IM messages to the log.
package net.duohuo.magapp.chat.util;

import android.util.Log;

public class MsgLog {
    public static void log(String msg) {
        Log.d("MagappChat", msg);
    }
}
