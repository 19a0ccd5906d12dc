/*
 * Holds a list of document detail entries; id is text and addTime is a long.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProDocDetailBean extends BaseBean {
    public List<ProDocDetail> data;

    public class ProDocDetail {
        public long addTime;
        public String fileTypeName;
        public String id;
        public String userName;
    }
}
