// Stand-in for Baidu map SDK's PoiIndoorResult (no caller reads it).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
