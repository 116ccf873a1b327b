// Stand-in for Baidu map SDK's PoiSearch: Baidu's search service cannot be reached, so a search looks in the small
// place list below (city, name, address, Baidu latitude and longitude) and answers through the listener with the
// places whose name or address holds the keyword, in the option's city when cityLimit is set, at most pageCapacity.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

public class PoiSearch {
    static final String[][] PLACES = {
            {"杭州", "西湖文化广场", "下城区中山北路", "30.2804", "120.1699"},
            {"杭州", "西湖风景名胜区", "西湖区龙井路1号", "30.2525", "120.1512"},
            {"杭州", "杭州东站", "江干区天城路1号", "30.2960", "120.2196"},
            {"上海", "西郊动物园", "长宁区虹桥路2381号", "31.1964", "121.3694"},
            {"上海", "人民广场", "黄浦区人民大道", "31.2376", "121.4801"},
            {"北京", "西单大悦城", "西城区西单北大街131号", "39.9168", "116.3795"},
            {"北京", "天安门广场", "东城区东长安街", "39.9087", "116.4034"},
    };

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * This answers synchronously, before returning, from the fixed list; the Baidu SDK answers
     * later, after a network search.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener == null) return false;
        PoiResult result = new PoiResult();
        for (String[] p : PLACES) {
            if (result.getAllPoi().size() >= option.mPageCapacity) break;
            if (option.mIsCityLimit && !p[0].equals(option.mCity)) continue;
            if (option.mKeyword == null || !(p[1].contains(option.mKeyword) || p[2].contains(option.mKeyword))) continue;
            PoiInfo info = new PoiInfo();
            info.name = p[1];
            info.address = p[2];
            info.location = new LatLng(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
            result.getAllPoi().add(info);
        }
        listener.onGetPoiResult(result);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
