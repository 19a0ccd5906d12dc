/*
 * Holds a list of provinces, each with its list of cities.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Function: 项目所在地列表
 */
public class ProCityBean extends BaseBean {
    public List<ProCity> data;
    /**
     * cityIndex and proIndex are plain ints that start at 0 and are never checked against the list
     * sizes.
     */
    public int cityIndex;
    public int proIndex;

    public class ProCity {
        public int provinceId;
        public String provinceName;
        public List<City> cities;

        public class City {
            public int cityId;
            public String cityName;
        }
    }
}
