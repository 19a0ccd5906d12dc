/*
 * Holds a city name and a district name as plain strings. Both start null and are only stored and
 * returned.
 */
package com.renvovex.com.renvovex.bean;

public class WeatherAddressBean {
    private String cityName;
    private String districtName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
