// Stand-in for the Baidu search SDK's GeoCoder: no map data here, so every reverse geocode answers "not found".
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    /**
     * The option is ignored here; the Baidu geocoder searches at its point.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() { l.onGetReverseGeoCodeResult(new ReverseGeoCodeResult()); }
            });
        }
        return true;
    }

    public void destroy() { listener = null; }
}
