/*
 * Builds a paged, auto-loading list of video sets from the url endpoint, with a tools header added
 * first. On each successful first page, the recommendAlbum array feeds a second header, which is
 * created on demand and reused on later reloads. The rows come from the adapter's default parsing
 * of the same result. Subclasses switch endpoints by assigning url in their constructor, which
 * runs before the adapter reads it.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendAlbumDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.RecommendAlbumBean;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/** The video home ("videoHome"): tools bar, recommended albums and video sets. */
public class VideoGridFragment extends TabFragment {
    String url = API.Video.videoHome;
    MagListView listview;
    DataPageAdapter adapter;
    VideoRecommendAlbumDataView albumView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the kept list when the view is recreated avoids adding the headers and a new
        // adapter a second time.
        if (listview != null) return listview;
        listview = new MagListView(getActivity(), null);
        listview.addHeaderView(new VideoToolsDataView(getActivity()).getRootView());
        adapter = new DataPageAdapter(getActivity(), url, VideoGridHomeItem.class, VideoGridDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result or a missing key gives null, and null leaves the album header as
                // it was.
                JSONArray albums = result.success() ? result.json().getJSONArray("recommendAlbum") : null;
                if (page == 1 && albums != null) {
                    // The header is created lazily, so a first page without albums adds no empty
                    // header. Reloading page 1 updates the existing header instead of stacking
                    // another one.
                    if (albumView == null) {
                        albumView = new VideoRecommendAlbumDataView(getActivity());
                        listview.addHeaderView(albumView.getRootView());
                    }
                    albumView.setData(albums.toJavaList(RecommendAlbumBean.class));
                }
                return adapter.defaultList(result);
            }
        });
        listview.setAutoLoad();
        listview.setAdapter(adapter);
        // Requests the first page right away; auto-load fetches the later pages.
        adapter.next();
        return listview;
    }
}
