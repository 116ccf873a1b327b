// Stand-in for Baidu map SDK's PoiDetailResult (no caller reads it).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
