// Stand-in for the Baidu search SDK's PoiSearch: no map data here, so every search answers "not found".
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public boolean searchNearby(PoiNearbySearchOption option) { return answer(); }

    public boolean searchInCity(PoiCitySearchOption option) { return answer(); }

    /**
     * Both searches ignore their options here and post an empty result, where the SDK searches.
     */
    private boolean answer() {
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() { l.onGetPoiResult(new PoiResult()); }
            });
        }
        return true;
    }

    public void destroy() { listener = null; }
}
