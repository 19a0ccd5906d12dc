/*
 * Extends BaseBean with a list of per-team entries: team id and name, a count, and a percentage.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class LaborStructrueBean extends BaseBean {
    public ArrayList< LaborStructrue> data;
    public class LaborStructrue{
        //""获取企业全部劳动力结构实际考勤人数")
        public int activeAttengCount;
        //"工种结构占比"
        public int percentage;
        public int teamId;
        public String teamName;
    }
}
