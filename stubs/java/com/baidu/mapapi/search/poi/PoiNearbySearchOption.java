// Stand-in for the Baidu search SDK's PoiNearbySearchOption.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    /**
     * Arguments are dropped here; the SDK's option keeps them.
     */
    public PoiNearbySearchOption location(LatLng location) { return this; }
    public PoiNearbySearchOption radius(int radius) { return this; }
    public PoiNearbySearchOption keyword(String keyword) { return this; }
    public PoiNearbySearchOption pageNum(int pageNum) { return this; }
    public PoiNearbySearchOption pageCapacity(int pageCapacity) { return this; }
}
