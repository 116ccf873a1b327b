// Stand-in for Umeng push's UMessage: a push message read from its JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String msg_id;

    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.optString("msg_id");
    }
}
