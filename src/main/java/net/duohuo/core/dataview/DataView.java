package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

import butterknife.ButterKnife;

/** A view bound to one bean: setView binds it, setData hands the bean to bindView. */
public abstract class DataView<T> {
    protected Context context;
    protected View rootView;
    protected BeanAdapter.OnItemClickListener onItemClickListener;
    T data;
    int position;
    BeanAdapter adapter;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        // ButterKnife binds first so @ClickAlpha fields already hold their views when ProxyTool
        // runs.
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
    }

    public void setData(T data) {
        this.data = data;
        // The observer stays registered on earlier beans; update() ignores all but the current
        // one. java.util.Observable skips an observer it already has.
        if (data instanceof Observable) ((Observable) data).addObserver(observer);
        bindView(data);
    }

    /** Binds the current bean again; a bean that is an Observable calls this when it changes. */
    public void notifyChange() {
        bindView(data);
    }

    /**
     * One observer per view, so the same bean set again is not observed twice.
     */
    final Observer observer = new Observer() {
        public void update(Observable o, Object arg) {
            if (o == data) notifyChange();
        }
    };

    public abstract void bindView(T data);

    public T getData() {
        return data;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    /** A value the adapter shares with all its rows (BeanAdapter.set). */
    @SuppressWarnings("unchecked")
    public <V> V get(String key) {
        // Null when the view is not shown by an adapter.
        return adapter == null ? null : (V) adapter.get(key);
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
