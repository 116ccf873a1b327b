/*
 * Shows a two-column staggered grid of items loaded from the circle video endpoint, for the
 * circle_id passed in the fragment arguments. onActivityCreated sets up the pull-to-refresh
 * header, the load-more footer, the adapter and the listeners. Pulling down calls the adapter's
 * refresh, and reaching the end calls next. Each successful load ends the refresh state and stops
 * further paging when a page brings fewer than REQUEST_COUNT items.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

public class MagTestFragment2 extends TabFragment{

    MagScollerRecyclerView mRecyclerView = null;
    /**
     * Page size that the load callback compares against: a page shorter than this marks the list
     * as having no more data.
     */
    private static final int REQUEST_COUNT = 10;
    MagRecycleAdapter recycleAdapter ;
    LRecyclerViewAdapter mLRecyclerViewAdapter =null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the list view is looked up later in onActivityCreated through
        // getView().
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = (MagScollerRecyclerView)getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        recycleAdapter = new MagRecycleAdapter(getActivity(),"http://mobile.site.example/mag/circle/v2/show/contentVideo");
        // The fragment arguments must be set before this runs; circle_id is sent as a request
        // parameter, and refreshable defaults to true when absent.
        recycleAdapter.param("circle_id",getArguments().getString("circle_id"));
        recycleAdapter.refresh();
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int count) {
                mRecyclerView.refreshComplete(MagTestFragment2.REQUEST_COUNT);
                // Example: a page with 7 items is below 10, so setNoMore(true) stops the footer
                // from loading again; a full page of 10 keeps paging on.
                if (task.getResult().getList().size() < MagTestFragment2.REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE tells the layout not to move items between the two columns to close
        // gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        // Null until onActivityCreated has run.
        return recycleAdapter;
    }

    @Override
    public void refresh() {
        // Before onActivityCreated the list is null and the call does nothing. At the top it
        // forces a refresh; otherwise it only scrolls back to the first item, so a second call is
        // needed to reload.
        if(mRecyclerView != null){
            if(mRecyclerView.isOnTop()) {
                mRecyclerView.forceToRefresh();
            }else{
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
