package net.duohuo.magappx.common.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.service.ConfigService;

/** The index screen's tabs from the "index_fragment" config: each link a page of UrlSchemeProxy's fragment map. */
public class TabConfig {
    /**
     * Guarded by the class lock through getInstance, together with raw.
     */
    static TabConfig instance;
    /**
     * The JSON the current instance was parsed from; it is null until the first read.
     */
    static String raw;

    public boolean show_welcome;
    public List<Tab> tabs = new ArrayList<>();

    public static class Tab {
        public String name;
        public String link;
    }

    /** The config as last cached; read again when the cache changed. */
    public static synchronized TabConfig getInstance() {
        // The cache is read on every call, so a changed config is picked up the next time the tabs
        // are asked for.
        String json = Ioc.get(ConfigService.class).loadPage("index_fragment");
        if (instance == null || !TextUtils.equals(json, raw)) {
            // Empty JSON, or JSON that parses to null, yields an empty config: no welcome and no
            // tabs. Callers never get null.
            TabConfig config = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, TabConfig.class);
            instance = config == null ? new TabConfig() : config;
            // Callers still holding the old instance keep the old tabs.
            raw = json;
        }
        return instance;
    }

    public boolean getShow_welcome() {
        return show_welcome;
    }
}
