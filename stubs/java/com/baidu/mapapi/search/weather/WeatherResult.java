// Stand-in for the Baidu search SDK's WeatherResult.
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.search.core.SearchResult;

public class WeatherResult extends SearchResult {
    private WeatherSearchRealTime realTimeWeather;

    /**
     * Always null in this stub; the SDK fills it from the service's reply.
     */
    public WeatherSearchRealTime getRealTimeWeather() { return realTimeWeather; }
}
