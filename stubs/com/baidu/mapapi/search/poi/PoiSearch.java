// Stand-in for Baidu map SDK's PoiSearch: Baidu's search service cannot be reached, so every
// search answers through the listener with a result that holds no place.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener == null) return false;
        listener.onGetPoiResult(new PoiResult());
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
