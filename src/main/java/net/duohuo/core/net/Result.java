package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The server's answer. Shape: {"success":true,"code":"100","msg":"...","data":{...}} for a plain call;
 * a list page carries its rows at the top level as "list":[...] (a page shorter than "step" is the last);
 * an error is {"success":false,"code":"...","msg":"..."}. A body that is no JSON object becomes an error
 * answer with code "-1".
 */
public class Result {
    String plain;
    JSONObject json;
    /** True for an answer taken from the cache store. */
    public boolean cache;

    public Result(String plain) {
        this.plain = plain;
        try {
            json = JSON.parseObject(plain);
        } catch (Exception e) {
            json = null;
        }
        if (json == null) {
            json = new JSONObject();
            json.put("success", false);
            json.put("code", "-1");
            json.put("msg", "数据解析错误");
        }
    }

    public boolean success() {
        return json.getBooleanValue("success");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    public String plain() {
        return plain;
    }

    public JSONObject json() {
        return json;
    }

    public JSONObject getData() {
        Object data = json.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** The answer's rows; empty when it has none (a failed answer). */
    public JSONArray getList() {
        JSONArray list = json.getJSONArray("list");
        return list == null ? new JSONArray() : list;
    }

    public Object get(String key) {
        return json.get(key);
    }
}
