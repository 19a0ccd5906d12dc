/*
 * Holds a list of document entries; each id is a String and addTime is a long.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProDocBean extends BaseBean {
    public List<ProDoc> data;

    public class ProDoc {
        public long addTime;
        public String fileCategoryName;
        public String userName;
        public String id;
    }
}
