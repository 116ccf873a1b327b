/*
 * Keeps site settings in public fields named after the config API's JSON keys. The constructor
 * fills them from the cached config response; refresh fetches the config with net.cache() set and,
 * on success, applies the new data over the fields.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.util.SafeJsonUtil;

/** The site's settings from the config API; starts from the last cached answer, refresh loads it anew. */
public class SiteConfig {
    public String make_friends_domain;
    public String pay_column_domain;
    public String dz_domain;
    public String countryCode;
    public int global_coding_open_status;
    public String jump_to_circle;
    public String jump_to_forum;
    public String ksw_app_key;
    public String is_open_share_task;
    public String share_task_rule_link;
    public String user_is_open_big_pic;
    public JSONObject tabcontent;
    /**
     * 80 applies until the config carries pic_compress_ratio.
     */
    public int pic_compress_ratio = 80;

    public SiteConfig() {
        String cache = Ioc.get(CacheManager.class).get(API.Common.config, null);
        if (!TextUtils.isEmpty(cache)) {
            // The cached text is the whole response, so the settings are read from its "data"
            // object.
            apply(SafeJsonUtil.getJSONObject(SafeJsonUtil.parseJSONObject(cache), "data"));
        }
    }

    public int getPicCompressRatio() {
        return pic_compress_ratio;
    }

    public void refresh() {
        Net net = Net.url(API.Common.config);
        net.showProgress(false);
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    apply(result.getData());
                }
            }
        });
    }

    void apply(JSONObject data) {
        if (data == null) return;
        // Reflection over SiteConfig's own declared fields: a field is set only when data has a
        // key of exactly its name, converted to the field's generic type; the others keep their
        // values.
        for (Field f : SiteConfig.class.getDeclaredFields()) {
            if (data.containsKey(f.getName())) {
                try {
                    f.set(this, data.getObject(f.getName(), f.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
