/*
 * Extends BaseBean with a list of People groups in data. Each group holds counts, ids, a
 * projDeptName and an ArrayList of Staffs entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class PeopleBean extends BaseBean {
    public List<People> data;

    public  class People {
        public int choType;
        public int choTypeOC;
        public String empCount;
        public String id;
        /**
         * Declared as ArrayList rather than List, so any value assigned here must be an ArrayList.
         */
        public ArrayList<Staffs> organizeStaffs;
        public String projDeptName;
        public String projId;

        /**
         * Staffs is a non-static inner class nested two levels deep, so building one by hand needs
         * a People instance.
         */
        public class Staffs {
            public int choType;
            public String headImageUrl;
            public boolean hide_phone_num;
            public String phone;
            public String projPosName;
            public int sex;
            public String userName;
            public int userNo;
        }
    }
}
