package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Result;

/** RecyclerView adapter over the pages of a list URL: each row is a bean of beanClass shown by a holderClass(Context). */
public class DataPageRecycleAdapter<T> extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder<T>> implements DataPage.Holder {
    final Context context;
    final DataPage dataPage;
    final Class<T> beanClass;
    final Class<? extends MagViewHolder<T>> holderClass;
    final List<T> values = new ArrayList<>();

    public DataPageRecycleAdapter(Context context, String url, Class<T> beanClass, Class<? extends MagViewHolder<T>> holderClass) {
        this.context = context;
        this.beanClass = beanClass;
        this.holderClass = holderClass;
        dataPage = new DataPage(url, this);
    }

    public void param(String key, Object value) {
        dataPage.param(key, value);
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    @Override
    public List defaultList(Result result) {
        JSONArray list = result.success() ? result.getList() : null;
        return list == null ? null : list.toJavaList(beanClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPage(List list, int page) {
        if (page == 1) values.clear();
        values.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public MagViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return holderClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(MagViewHolder<T> holder, int position) {
        holder.bindValue(values.get(position), position);
    }

    public abstract static class MagViewHolder<T> extends RecyclerView.ViewHolder {
        public MagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindValue(T bindItem, int position);
    }
}
