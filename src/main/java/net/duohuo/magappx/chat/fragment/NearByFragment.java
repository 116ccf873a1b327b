/*
 * Shows a paged, auto-loading list of nearby users from API.Chat.nearByList, one FansShowDataView
 * per FansData row. The filter button opens NearByBottomDialog, and the sex it returns becomes the
 * "sex" request parameter before the list reloads. refresh() reloads with whatever parameters were
 * set last.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/** The people nearby; 筛选 picks a sex (0 all, 1 boys, 2 girls). */
public class NearByFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_by, container, false);
        adapter = new DataPageAdapter(getActivity(), API.Chat.nearByList, FansData.class, FansShowDataView.class);
        // next() runs once right after the adapter is built, so the list asks for its first page
        // without waiting for a scroll.
        adapter.next();
        MagListView listV = (MagListView) view.findViewById(R.id.listview);
        listV.setAutoLoad();
        listV.setAdapter(adapter);
        view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NearByBottomDialog dialog = new NearByBottomDialog(getActivity());
                dialog.getSex(new NearByBottomDialog.onSexChosen() {
                    @Override
                    public void setSex(int sex) {
                        // The sex param stays on the adapter, so later refreshes and pages keep
                        // this filter until another choice replaces it.
                        adapter.param("sex", sex);
                        adapter.refresh();
                    }
                });
                dialog.show();
            }
        });
        return view;
    }

    @Override
    public void refresh() {
        // Before onCreateView the adapter is null and refresh() does nothing.
        if (adapter != null) adapter.refresh();
    }
}
