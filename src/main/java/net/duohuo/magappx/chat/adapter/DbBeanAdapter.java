package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/** A list of beans kept in DhDB; refresh() reads them again (where may carry an order by). */
public class DbBeanAdapter extends BeanAdapter<Object> {
    final Class<?> beanClass;
    final String where;
    final Object[] args;

    public DbBeanAdapter(Context context, Class<?> beanClass, Class<? extends DataView> dataViewClass, String where, Object... args) {
        super(context, dataViewClass);
        this.beanClass = beanClass;
        this.where = where;
        this.args = args;
        // The rows are read in the constructor, on the calling thread, so the list is filled
        // before first display.
        refresh();
    }

    public void refresh() {
        // Clearing first makes refresh replace the rows rather than append to them.
        clear();
        addAll(Ioc.get(DhDB.class).queryList(beanClass, where, args));
    }
}
