package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The server's answer: {"success","code","msg","data"}, a list page's rows in "list"; a body that is no JSON object is an error with code "-1". */
public class Result {
    String plain;
    JSONObject json;
    /** True for an answer taken from the cache store. */
    public boolean cache;

    public Result(String plain) {
        this.plain = plain;
        try {
            // Any parse failure lands in the catch and leaves json null.
            json = JSON.parseObject(plain);
        } catch (Exception e) {
            json = null;
        }
        if (json == null) {
            // A synthetic failure answer, so success(), code() and msg() never meet a null json.
            json = new JSONObject();
            json.put("success", false);
            json.put("code", "-1");
            json.put("msg", "数据解析错误");
        }
    }

    public boolean success() {
        // False when "success" is missing.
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
        // Null when data is missing or is not an object, an array for instance.
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** The answer's rows; empty when it has none (a failed answer). */
    public JSONArray getList() {
        JSONArray list = json.getJSONArray("list");
        // A new empty array when missing, so callers iterate without null checks; adding to it
        // leaves json unchanged.
        return list == null ? new JSONArray() : list;
    }

    public Object get(String key) {
        return json.get(key);
    }
}
