/*
 * Lists absence counts per step: each entry in data pairs a stepId and a stepName with the number
 * of workers missing there.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class LackLaborBean extends BaseBean {

    public ArrayList<LackLabor> data;

    public class LackLabor {
        /**
         * 缺勤数
         */
        public int lackCount;
        /**
         * 步骤id
         */
        public int stepId;
        /**
         * 步骤名称
         */
        public String stepName;
    }
}
