// Stand-in for Baidu map SDK's PoiCitySearchOption: keyword search within a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    public String mCity;
    public String mKeyword;
    public int mPageCapacity = 10;
    public boolean mIsCityLimit = true;

    public PoiCitySearchOption city(String city) {
        mCity = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int capacity) {
        mPageCapacity = capacity;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean limit) {
        mIsCityLimit = limit;
        return this;
    }
}
