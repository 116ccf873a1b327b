/*
 * Stores server answers as strings in a private SharedPreferences file, one entry per url and
 * parameter set. Net reads an entry before a request and writes one after a successful answer.
 */
package net.duohuo.core.net.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/** Stored answers, keyed by url and params. */
public class CacheManager {
    SharedPreferences store;

    public CacheManager(Context context) {
        store = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE);
    }

    static String key(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // TreeMap sorts the keys, so the same params in any order give one key. For example, url u
        // with b=2 and a=1 becomes u?{a=1, b=2}.
        return url + "?" + new TreeMap<String, Object>(params);
    }

    public String get(String url, Map<String, ?> params) {
        return store.getString(key(url, params), null);
    }

    public void create(String url, Map<String, ?> params, String value) {
        store.edit().putString(key(url, params), value).apply();
    }
}
