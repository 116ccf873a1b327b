package net.duohuo.magappx.circle;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.UrlScheme;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Opens pages as the program does and reads their list rows. */
public class Pages {
    /** The page a link opens (appcode links with their query, as UrlScheme.toUrl starts them). */
    public static Activity open(String link) throws Exception {
        // A plain set-up activity is the context the link is started from; started then returns
        // whatever it launched.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        return ServerRule.started(from, Activity.class);
    }

    /** Row i of the list with that id, once loaded. */
    public static View row(Activity page, int list, int i) throws Exception {
        // Rows can arrive after the page opens, so this waits until the adapter holds more than i
        // items and getView(i) stays in range.
        ServerRule.waitUntil(() -> {
            ListView listV = (ListView) page.findViewById(list);
            return listV != null && listV.getAdapter() != null && listV.getAdapter().getCount() > i;
        });
        ListView listV = (ListView) page.findViewById(list);
        return listV.getAdapter().getView(i, null, listV);
    }

    /** Drags across list dx, dy dp as a finger does, starting on from (a view it shows); 0, 0 is a tap. */
    public static void drag(ListView list, View from, int dx, int dy) {
        // The looper is idled before and after, so the locations are current and the work the
        // touches post has run.
        shadowOf(Looper.getMainLooper()).idle();
        int[] l = new int[2], f = new int[2];
        list.getLocationInWindow(l);
        from.getLocationInWindow(f);
        // Starts at the centre of from, in list coordinates: its window position minus the list's,
        // plus half its width and height.
        float x = f[0] - l[0] + from.getWidth() / 2f, y = f[1] - l[1] + from.getHeight() / 2f;
        // dx and dy are dp, so they are scaled to pixels; at density 2 a drag of 100 dp covers 200
        // px.
        float density = list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each a tenth further, give a steady drag; the up at t + 110 lands
        // on the full offset.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * density * i / 10, y + dy * density * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx * density, y + dy * density, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
