// Stand-in for the Baidu map SDK's BaiduMap: a map that draws nothing and never moves on its own.
package com.baidu.mapapi.map;

public class BaiduMap {
    public void setMyLocationEnabled(boolean enabled) { }
    /**
     * Empty here, so unlike the Baidu map, no move and no listener call.
     */
    public void setMapStatus(MapStatusUpdate update) { }
    public void setMyLocationData(MyLocationData data) { }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);
        void onMapStatusChangeStart(MapStatus mapStatus, int reason);
        void onMapStatusChange(MapStatus mapStatus);
        void onMapStatusChangeFinish(MapStatus mapStatus);
    }
}
