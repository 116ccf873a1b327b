/*
 * Wraps the report editor for two kinds of content: each public method picks a type string and
 * hands the id to report, which opens the editor.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.API;

/** Reports a user through the report editor. */
public class ReportComp {
    Context context;
    String userId;

    public ReportComp(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    public void reportUser(String id) {
        report("user", id);
    }

    public void Clokin(String id) {
        report("punchcard", id);
    }

    /**
     * Packs type, and the id as type_value, into one JSON string that the editor receives as
     * common parameters, with content as the key for the typed reason and API.Common.report as the
     * target.
     */
    void report(String type, String id) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("type_value", id);
        UrlSchemeProxy.simple_edit(context).title("举报").hint("请填写举报理由").url(API.Common.report)
                .contentKey("content").commonJsonStr(params.toJSONString()).go();
    }
}
