/*
 * Adds a public list of Province entries, each an int id plus a region name, to BaseBean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 省份 城市 Bean
 */
public class ProvinceBean extends BaseBean {

    public List<Province> data ;

    public class Province {

        public int id ;
        public String regionName ;
    }


}
