// Stand-in for the Baidu search SDK's WeatherSearch: no weather service here, so it answers "not found".
package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    private OnGetWeatherResultListener listener;

    public static WeatherSearch newInstance() { return new WeatherSearch(); }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) { this.listener = listener; }

    /**
     * The option is ignored; the SDK queries weather for the district it names.
     */
    public boolean request(WeatherSearchOption option) {
        final OnGetWeatherResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() { l.onGetWeatherResultListener(new WeatherResult()); }
            });
        }
        return true;
    }
}
