/*
 * Turns a link into an Intent and starts it; getParamMap supplies the extras.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.FragmentPageActivity;

/** Opens links: "appcode://page?k=v" starts the page UrlSchemeProxy maps, the query as extras (a fragment's page gets them too); a web link opens in the browser. */
public class UrlScheme {
    /**
     * Read once when the class loads, from the app_code string resource; a link whose scheme
     * equals it is handled in-app.
     */
    public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        Intent intent;
        // A host mapped to neither an activity nor a fragment is ignored.
        if (appcode.equals(uri.getScheme())) {
            Class page = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (page != null) {
                intent = new Intent(context, page);
                intent.putExtras(getParamMap(url));
            } else if (UrlSchemeProxy.urlToFragment(uri.getHost()) != null) {
                intent = new Intent(context, FragmentPageActivity.class).putExtras(getParamMap(url)).putExtra("link", url);
            } else {
                return;
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The link's query parameters as String values. */
    public static Bundle getParamMap(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) return bundle;
        Uri uri = Uri.parse(url);
        // getQueryParameterNames throws on an opaque URI such as a mailto: link, so such links
        // yield an empty bundle.
        if (uri.isOpaque()) return bundle;
        for (String key : uri.getQueryParameterNames()) {
            // A repeated key keeps its first value, as getQueryParameter returns the first.
            bundle.putString(key, uri.getQueryParameter(key));
        }
        return bundle;
    }
}
