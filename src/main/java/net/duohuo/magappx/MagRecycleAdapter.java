/*
 * Feeds a RecyclerView from a paged list request as a DataPage.Holder: defaultList turns a page's
 * JSON result into TypeBean rows and onPage stores them. A row's view type comes from the DataView
 * class registered for its "_type"; getItemViewType remembers that class in viewClasses so
 * onCreateViewHolder can build it by reflection, and onBindViewHolder hands the row's bean to that
 * DataView.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.DataViewType;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;

/** RecyclerView adapter over a list URL's pages, rows shown by their "_type"'s DataView. */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.Holder> implements DataPage.Holder {
    final Context context;
    final DataPage dataPage;
    /**
     * All loaded rows in display order; page 1 replaces them, later pages append.
     */
    final List<TypeBean> values = new ArrayList<>();
    /**
     * Filled by getItemViewType; RecyclerView asks for a position's view type before creating a
     * holder for it, so onCreateViewHolder finds the class here.
     */
    final SparseArray<Class<? extends DataView>> viewClasses = new SparseArray<>();

    public MagRecycleAdapter(Context context, String url) {
        this.context = context;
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

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    @Override
    public List defaultList(Result result) {
        if (!result.success()) return null;
        // Each row's bean is made once, here: a rebind shows the same bean, with what its view changed (an applaud).
        JSONArray list = result.getList();
        List<TypeBean> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String type = list.getJSONObject(i).getString("_type");
            rows.add(new TypeBean(type, DataViewType.dataOf(DataViewType.get(type), list.getJSONObject(i))));
        }
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPage(List list, int page) {
        // Page 1 is a reload, so earlier rows go: after pages 1 and 2 of 20 rows each, a refresh
        // leaves only the 20 rows of the new page 1.
        if (page == 1) values.clear();
        values.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends DataView> c = DataViewType.get(values.get(position).getType());
        int type = DataViewType.viewType(c);
        viewClasses.put(type, c);
        return type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Each DataView class needs a public constructor taking only a Context; without one
            // the reflection fails and the RuntimeException names the view type.
            return new Holder(viewClasses.get(viewType).getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            throw new RuntimeException("no row view for type " + viewType, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Holder holder, int position) {
        holder.dataView.setPosition(position);
        holder.dataView.setData(values.get(position).getData());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final DataView dataView;

        Holder(DataView dataView) {
            super(dataView.getRootView());
            this.dataView = dataView;
        }
    }
}
