// Stand-in for the Baidu search SDK's WeatherSearchOption.
package com.baidu.mapapi.search.weather;

public class WeatherSearchOption {
    /**
     * The argument is dropped here, unlike the SDK, which keeps it for the request.
     */
    public WeatherSearchOption weatherDataType(WeatherDataType type) { return this; }
    public WeatherSearchOption districtID(String districtID) { return this; }
}
