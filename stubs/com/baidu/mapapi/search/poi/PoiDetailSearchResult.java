// Stand-in for Baidu map SDK's PoiDetailSearchResult (no caller reads it).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
