/*
 * A tab that shows one paged list. It is set up by three values given to its constructor: an
 * endpoint, a row model class and a row view class. Which argument to read and which request
 * parameter to fill are also given there. ShowTopicContentFragment, for instance, reads "topicId"
 * and sends it as topic_id.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/** A tab listing one URL's rows of one row class. */
class ShowRowsFragment extends TabFragment {
    /**
     * argument names the fragment argument to read; param names the request parameter that
     * receives its value.
     */
    final String url, argument, param;
    final Class<?> bean;
    final Class<? extends DataView> row;
    DataPageAdapter adapter;

    ShowRowsFragment(String url, Class<?> bean, Class<? extends DataView> row, String argument, String param) {
        this.url = url;
        this.bean = bean;
        this.row = row;
        this.argument = argument;
        this.param = param;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new adapter and list are built on every call, and the first page is fetched at once.
        adapter = new DataPageAdapter(getActivity(), url, bean, row);
        adapter.param(param, getArguments().getString(argument));
        MagListView listV = new MagListView(getActivity(), null);
        listV.setAutoLoad();
        listV.setAdapter(adapter);
        adapter.next();
        return listV;
    }
}
