/*
 * Holds a list of records that pair an addTime with a userName and a postName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProDocDLBean extends BaseBean {
    public List<ProDocDL> data;

    public class ProDocDL {
        public long addTime;
        public String userName;
        public String postName;
    }
}
