/*
 * Null-tolerant reads on fastjson objects: missing keys, nulls, wrong types and parse errors give
 * "", 0, false, black or null instead of throwing. getString and getInteger accept dotted paths
 * through nested objects, which owner and last resolve. The other key reads take a plain key only.
 */
package net.duohuo.core.util;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** fastjson reads that give "", 0, false or null instead of throwing on missing or bad input. */
public class SafeJsonUtil {

    public static String getString(JSONObject o, String key) {
        // Example: {"user":{"name":"x"}} with key "user.name" gives x; a missing step or key gives
        // the empty string.
        o = owner(o, key);
        String s = o == null ? null : o.getString(last(key));
        return s == null ? "" : s;
    }

    /** The object holding the last part of a dotted key such as "user.name" (o itself for a plain key). */
    static JSONObject owner(JSONObject o, String key) {
        // split takes a regular expression, so the dot is escaped.
        String[] parts = key.split("\\.");
        for (int i = 0; i < parts.length - 1 && o != null; i++) {
            Object v = o.get(parts[i]);
            // A step that is missing or is not an object ends the walk with null.
            o = v instanceof JSONObject ? (JSONObject) v : null;
        }
        return o;
    }

    static String last(String key) {
        // With no dot, lastIndexOf gives -1, and the whole key is returned.
        return key.substring(key.lastIndexOf('.') + 1);
    }

    public static int getInteger(JSONObject o, String key) {
        // The catch turns a fastjson conversion error, such as for a value "abc", into 0.
        try {
            o = owner(o, key);
            Integer i = o == null ? null : o.getInteger(last(key));
            return i == null ? 0 : i;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject o, String key) {
        // No dotted path here: key is read straight from o.
        return o != null && getBoolean(o.get(key));
    }

    /** true for true, "true", or a nonzero number. */
    public static boolean getBoolean(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        if (v == null) return false;
        // Case is ignored, so "TRUE" counts; any other text falls through to the number check.
        if ("true".equalsIgnoreCase(v.toString())) return true;
        try {
            // "1" and "0.5" give true; "0" and "0.0" give false; non-numeric text such as "yes"
            // gives false.
            return Double.parseDouble(v.toString()) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double getDouble(Object v) {
        try {
            // Reads a number through its string form; text that isn't numeric gives 0.
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JSONObject getJSONObject(JSONObject o, String key) {
        try {
            return o == null ? null : o.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray getJSONArray(JSONObject o, String key) {
        try {
            return o == null ? null : o.getJSONArray(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parseJSONObject(String s) {
        try {
            return JSON.parseObject(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String s) {
        try {
            return JSON.parseArray(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String s, Class<T> clazz) {
        try {
            return JSON.parseArray(s, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /** v is a JSON string or an object such as a JSONObject. */
    public static <T> T parseBean(Object v, Class<T> clazz) {
        try {
            // Non-string input is first written out as JSON text, then read back as clazz.
            return JSON.parseObject(v instanceof String ? (String) v : JSON.toJSONString(v), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static int parseColor(String color) {
        try {
            // Color.parseColor throws on an unknown name or a bad format, so such input gives
            // black.
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
