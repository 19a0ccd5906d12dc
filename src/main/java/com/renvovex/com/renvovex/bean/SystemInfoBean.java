package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SystemInfoBean extends BaseBean{

    public List<SystemInfo> data;

    public class SystemInfo{
        /**
         * id : 1
         * operTitle : test
         * operTime : 0
         * operName : test
         * moduleName : test
         * operLog : test
         */

        public int id;
        public String operTitle;
        /**
         * A long timestamp. The sample value 0 matches what this field reads as when absent.
         */
        public long operTime;
        public String operName;
        public String moduleName;
        public String operLog;
    }

}
