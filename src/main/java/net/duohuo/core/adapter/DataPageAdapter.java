/*
 * Settings calls go straight to its DataPage, which calls back defaultList to parse an answer and
 * onPage to apply the result to values.
 */
package net.duohuo.core.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.DataViewType;
import net.duohuo.core.net.Result;

import java.util.List;

/** A BeanAdapter whose rows are the pages of a URL (see DataPage). */
public class DataPageAdapter extends BeanAdapter<Object> implements DataPage.Holder {
    final DataPage dataPage;
    Class<?> beanClass;

    public DataPageAdapter(Context context, String url) {
        // The cast selects the String-type constructor, here with a null type.
        super(context, (String) null);
        dataPage = new DataPage(url, this);
    }

    public DataPageAdapter(Context context, String url, String type) {
        super(context, type);
        dataPage = new DataPage(url, this);
    }

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.beanClass = beanClass;
        dataPage = new DataPage(url, this);
    }

    public void setUrl(String url) {
        dataPage.setUrl(url);
    }

    public void param(String key, Object value) {
        dataPage.param(key, value);
    }

    public void cache() {
        dataPage.cache();
    }

    public void singlePage() {
        dataPage.singlePage();
    }

    public void hideProgress() {
        dataPage.hideProgress();
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        dataPage.setDataBuilder(dataBuilder);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    public List defaultList(Result result) {
        // A failed answer yields null, which DataPage treats as a failed page.
        JSONArray list = result.success() ? result.getList() : null;
        if (list == null) return null;
        // Without an explicit bean class, the default view's DataView<T> argument is used;
        // viewClassOf(null) skips any TypeBean lookup. Example: a view extending DataView<Foo>
        // gets Foo rows.
        Class<?> bean = beanClass != null ? beanClass : DataViewType.beanOf(viewClassOf(null));
        // With no bean class the raw JSONArray is used, so rows are JSONObjects; otherwise the
        // list goes through a JSON string into beans.
        return bean == null ? list : JSON.parseArray(list.toJSONString(), bean);
    }

    @SuppressWarnings("unchecked")
    public void onPage(List list, int page) {
        // Page 1 replaces the rows; later pages append.
        if (page == 1) values.clear();
        values.addAll(list);
        notifyDataSetChanged();
    }
}
