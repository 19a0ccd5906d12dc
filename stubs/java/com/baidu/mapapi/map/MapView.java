// Stand-in for the Baidu map SDK's MapView: a plain view that shows no map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaiduMap getMap() { return map; }
    public void showZoomControls(boolean show) { }
    public void setMapCustomStyleEnable(boolean enable) { }
    public void onDestroy() { }
}
