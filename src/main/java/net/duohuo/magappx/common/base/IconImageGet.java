/*
 * Resolves each html img source as a drawable resource name in the app package and returns it 16dp
 * high, with its width kept in proportion. A name with no such resource yields an empty drawable,
 * so the text still renders.
 */
package net.duohuo.magappx.common.base;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;

/** Image getter for html titles: an img src naming an app drawable shows it at text height. */
public class IconImageGet implements Html.ImageGetter {
    static IconImageGet instance;

    /**
     * Created on the first call and shared afterwards.
     */
    public static IconImageGet instance() {
        if (instance == null) instance = new IconImageGet();
        return instance;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = Ioc.getApplicationContext().getResources().getIdentifier(source, "drawable", Ioc.getApplicationContext().getPackageName());
        if (id == 0) {
            Drawable blank = new ColorDrawable(0);
            // Zero bounds make an unknown image take no space in the line.
            blank.setBounds(0, 0, 0, 0);
            return blank;
        }
        Drawable drawable = Ioc.getApplicationContext().getResources().getDrawable(id);
        int size = (int) (16 * Ioc.getApplicationContext().getResources().getDisplayMetrics().density);
        // Keeps the aspect ratio: at density 2 the height is 32, so a 32x16 drawable gets a width
        // of 64. Math.max guards drawables that report no intrinsic height.
        drawable.setBounds(0, 0, size * drawable.getIntrinsicWidth() / Math.max(1, drawable.getIntrinsicHeight()), size);
        return drawable;
    }
}
