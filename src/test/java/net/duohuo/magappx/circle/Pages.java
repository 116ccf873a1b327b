package net.duohuo.magappx.circle;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.UrlScheme;

import org.robolectric.Robolectric;

/** Opens pages as the program does and reads their list rows. */
public class Pages {
    /** The page a link opens (appcode links with their query, as UrlScheme.toUrl starts them). */
    public static Activity open(String link) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        return ServerRule.started(from, Activity.class);
    }

    /** Row i of the list with that id, once loaded. */
    public static View row(Activity page, int list, int i) throws Exception {
        ServerRule.waitUntil(() -> {
            ListView listV = (ListView) page.findViewById(list);
            return listV != null && listV.getAdapter() != null && listV.getAdapter().getCount() > i;
        });
        ListView listV = (ListView) page.findViewById(list);
        return listV.getAdapter().getView(i, null, listV);
    }
}
