/*
 * Keeps cookies in memory in a map keyed by the request URL's host. Saving merges new cookies over
 * the host's stored ones by name, loading returns a copy of the host's list, and clearCookie
 * empties every host. All three methods lock on the jar, so threads use the map one at a time.
 */
package net.duohuo.magappx.common.web;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps the cookies the server sets, per host, in memory; logout clears them. */
public class SimpleCookieJar implements CookieJar {
    final Map<String, List<Cookie>> store = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> list = new ArrayList<>();
        for (Cookie old : loadForRequest(url)) {
            boolean replaced = false;
            // A new cookie replaces a stored one of the same name whatever its path or domain;
            // e.g. stored a,b plus new b,c stores a,b,c with the new b.
            for (Cookie c : cookies) replaced |= c.name().equals(old.name());
            if (!replaced) list.add(old);
        }
        list.addAll(cookies);
        store.put(url.host(), list);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = store.get(url.host());
        // A copy, so neither callers nor the merge above change the stored list; an unknown host
        // gives an empty list.
        return list == null ? new ArrayList<Cookie>() : new ArrayList<>(list);
    }

    public synchronized void clearCookie() {
        store.clear();
    }
}
