/*
 * Adds a list of Weather entries to BaseBean, and each entry holds one weather string.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WeatherBean extends BaseBean {
    public List<Weather> data;

    /**
     * Weather is a non-static inner class, so creating one with new needs an enclosing WeatherBean
     * instance.
     */
    public class Weather {
        public String weather;

        public Weather(String weather) {
            this.weather = weather;
        }
    }
}
