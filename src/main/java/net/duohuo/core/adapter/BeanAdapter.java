/*
 * Rows live in values, and each add, remove or clear redraws the list. For every row, viewClassOf
 * picks the DataView class: a TypeBean's registered type first, then the adapter's own class, then
 * the class registered under the adapter's type. getView builds or reuses that view, optionally
 * inside a wrap layout, and binds the row. shared holds values that all rows can read.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.DataViewType;
import net.duohuo.core.dataview.TypeBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A list adapter showing each bean with its DataView (the adapter's, or the one registered for its type). */
public class BeanAdapter<T> extends BaseAdapter {
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    protected Context context;
    /**
     * Returned live by getValues, so changes made through it need a notifyDataSetChanged from the
     * caller.
     */
    protected List<T> values = new ArrayList<>();
    protected Class<? extends DataView> dataViewClass;
    protected String type;
    protected OnItemClickListener onItemClickListener;
    final Map<String, Object> shared = new HashMap<>();
    /**
     * A wrapLayout of zero means rows are not wrapped; wrapContainer is read only when wrapLayout
     * is non-zero.
     */
    int wrapLayout, wrapContainer;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public BeanAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public int getCount() {
        return values.size();
    }

    public Object getItem(int position) {
        return values.get(position);
    }

    public T getTItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public List<T> getValues() {
        return values;
    }

    public void add(T t) {
        values.add(t);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> list) {
        // A null collection adds nothing but still triggers a redraw.
        if (list != null) values.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        values.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    /** A value every row can read with DataView.get(key). */
    public void set(String key, Object value) {
        shared.put(key, value);
    }

    public Object get(String key) {
        return shared.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Puts each row into the container of this layout; 0 shows rows bare. */
    public void setWrapLayout(int layout, int container) {
        wrapLayout = layout;
        wrapContainer = container;
    }

    /**
     * Example: a TypeBean whose type is unregistered falls back to the adapter's class; a null
     * item also goes straight to that fallback.
     */
    Class<? extends DataView> viewClassOf(Object item) {
        if (item instanceof TypeBean && ((TypeBean) item).getType() != null) {
            Class<? extends DataView> c = DataViewType.get(((TypeBean) item).getType());
            if (c != null) return c;
        }
        return dataViewClass != null ? dataViewClass : DataViewType.get(type);
    }

    public int getViewTypeCount() {
        // viewType yields 0 for unregistered classes and 1..n for registered ones, so one more
        // than the class count covers every value.
        return DataViewType.count();
    }

    public int getItemViewType(int position) {
        return DataViewType.viewType(viewClassOf(getItem(position)));
    }

    @SuppressWarnings("unchecked")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Object item = getItem(position);
        Class<? extends DataView> c = viewClassOf(item);
        // The tag is {DataView, Integer wrapLayout}; a view tagged with anything else is not
        // reused.
        Object[] tag = convertView != null && convertView.getTag() instanceof Object[] ? (Object[]) convertView.getTag() : null;
        DataView dataView;
        // Reuse needs both the same DataView class and the same wrap layout; otherwise a recycled
        // shell of another kind would be rebound.
        if (tag != null && tag[0].getClass() == c && (Integer) tag[1] == wrapLayout) {
            dataView = (DataView) tag[0];
        } else {
            try {
                // getConstructor finds only a public (Context) constructor; without one, every row
                // of that class fails with a RuntimeException.
                dataView = c.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new RuntimeException("cannot make " + c, e);
            }
            // The DataView's constructor must leave rootView set, which setView does.
            convertView = dataView.getRootView();
            if (wrapLayout != 0) {
                View wrap = LayoutInflater.from(context).inflate(wrapLayout, parent, false);
                ((ViewGroup) wrap.findViewById(wrapContainer)).addView(convertView);
                convertView = wrap;
            }
            convertView.setTag(new Object[]{dataView, wrapLayout});
        }
        // Adapter, position and listener are set before setData because setData calls bindView,
        // which may read them through get(key) or getPosition.
        dataView.setAdapter(this);
        dataView.setPosition(position);
        dataView.setOnItemClickListener(onItemClickListener);
        // The view sees a TypeBean's payload, not the wrapper.
        dataView.setData(item instanceof TypeBean ? ((TypeBean) item).getData() : item);
        return convertView;
    }
}
