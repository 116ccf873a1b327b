package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/** Opens the web manage page for a piece of content, for users who manage circles. */
public class ManageComp {
    /**
     * Both methods append the id to the query string exactly as given, so it must not contain & or
     * #.
     */
    public static void managePunchCard(Context context, String id) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=punchcard&id=" + id);
    }

    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=show&user_id=" + userId);
    }
}
