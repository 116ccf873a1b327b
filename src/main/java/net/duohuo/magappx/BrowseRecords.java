/*
 * Saves one visit to the on-device DhDB table, first dropping any row stored for the same url, so
 * a revisited link gets a fresh row with the new time.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/** Writes the browsing history: one row per link, the latest visit last. */
public class BrowseRecords {
    public static void browseRecords(String title, String url) {
        if (TextUtils.isEmpty(url)) return;
        DhDB db = Ioc.get(DhDB.class);
        BrowseRecordsDbBean old = db.queryFrist(BrowseRecordsDbBean.class, "url=?", url);
        if (old != null) db.delete(old);
        BrowseRecordsDbBean bean = new BrowseRecordsDbBean();
        // A missing title shows the url instead.
        bean.title = TextUtils.isEmpty(title) ? url : title;
        bean.url = url;
        bean.time = System.currentTimeMillis();
        db.save(bean);
    }
}
