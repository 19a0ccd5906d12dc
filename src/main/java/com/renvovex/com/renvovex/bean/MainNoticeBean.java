/*
 * Lists operation log notices under data: module and parent names, the operator, operTime as a
 * long, the log text such as an amount change, and a title.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainNoticeBean extends BaseBean{

    public List<MainNotice> data;

    public class MainNotice {
        /**
         * moduleName : 累计劳务费
         * parentName : WORKSPACE_POWER
         * operTime : 1479347245487
         * operLog : 新建金额:1980
         * operTitle : 工作台
         */

        public String moduleName;
        public String parentName;
        public String operName;
        public long operTime;
        public String operLog;
        public String operTitle;
    }
}
