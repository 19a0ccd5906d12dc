/*
 * Carries a project's province, city, district and project names with a list of weather entries,
 * each a set of display strings for date, icon URL, temperature, weather and wind. Both classes
 * only store values: fields change through setters, except isChecked, which callers read and write
 * directly. Nothing is parsed, formatted or validated here.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProWeatherBean {

    /**
     * Public and outside the getter/setter pairs, so callers toggle it directly; it defaults to
     * false and is tied to no other field.
     */
    public boolean isChecked;
    private String cityName;
    private String districtName;
    private String projectName;
    private String provinceName;
    /**
     * Null until setWeather_vos is called; the getter returns the stored reference, so a caller's
     * changes to the list show up in this bean.
     */
    private List<WeatherVosBean> weather_vos;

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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<WeatherVosBean> getWeather_vos() {
        return weather_vos;
    }

    public void setWeather_vos(List<WeatherVosBean> weather_vos) {
        this.weather_vos = weather_vos;
    }

    /**
     * Static nested, so it can be created without a ProWeatherBean instance; every field is a
     * String kept exactly as set.
     */
    public static class WeatherVosBean {

        private String date_str;
        private String logo_url;
        private String temperature_str;
        private String weather_str;
        private String wind_str;

        public String getDate_str() {
            return date_str;
        }

        public void setDate_str(String date_str) {
            this.date_str = date_str;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getTemperature_str() {
            return temperature_str;
        }

        public void setTemperature_str(String temperature_str) {
            this.temperature_str = temperature_str;
        }

        public String getWeather_str() {
            return weather_str;
        }

        public void setWeather_str(String weather_str) {
            this.weather_str = weather_str;
        }

        public String getWind_str() {
            return wind_str;
        }

        public void setWind_str(String wind_str) {
            this.wind_str = wind_str;
        }
    }
}
