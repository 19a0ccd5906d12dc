// Stand-in for the Baidu search SDK's ReverseGeoCodeOption.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    /**
     * Arguments are dropped here; the SDK's option keeps them.
     */
    public ReverseGeoCodeOption location(LatLng location) { return this; }
    public ReverseGeoCodeOption newVersion(int newVersion) { return this; }
    public ReverseGeoCodeOption radius(int radius) { return this; }
    public ReverseGeoCodeOption pageNum(int pageNum) { return this; }
}
