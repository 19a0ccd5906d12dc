// Stand-in for the Baidu search SDK's PoiCitySearchOption.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    /**
     * Arguments are dropped here; the SDK's option keeps them.
     */
    public PoiCitySearchOption city(String city) { return this; }
    public PoiCitySearchOption cityLimit(boolean cityLimit) { return this; }
    public PoiCitySearchOption keyword(String keyword) { return this; }
    public PoiCitySearchOption pageNum(int pageNum) { return this; }
    public PoiCitySearchOption pageCapacity(int pageCapacity) { return this; }
}
