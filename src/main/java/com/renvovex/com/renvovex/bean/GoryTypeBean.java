/*
 * Response bean whose data lists id and name pairs, with the id kept as a string.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class GoryTypeBean extends BaseBean {

    public List<GoryType> data;

    public class GoryType{
        public String id;
        public String objName;
    }
}
