// Stand-in for the Baidu search SDK's WeatherDataType.
package com.baidu.mapapi.search.weather;

public enum WeatherDataType {
    WEATHER_DATA_TYPE_REAL_TIME
}
