package net.duohuo.magappx.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.UrlScheme;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Opens pages as the program does and reads their list rows. */
public class Pages {
    /** The page the last tap in from started, set up. */
    public static Activity started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The page a link opens (appcode links with their query, as UrlScheme.toUrl starts them). */
    public static Activity open(String link) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        return started(from);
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

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
