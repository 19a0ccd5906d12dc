// Stand-in for the Baidu search SDK's real-time weather.
package com.baidu.mapapi.search.weather;

public class WeatherSearchRealTime {
    private int temperature;
    private String phenomenon;

    /**
     * Always 0 here; the SDK fills it from the reply.
     */
    public int getTemperature() { return temperature; }
    public String getPhenomenon() { return phenomenon; }
}
