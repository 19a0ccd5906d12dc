/*
 * Holds a response whose data is a list of report rows with a type, a cost name, a completed-money
 * string and two double ratios.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class ProSubReportBean extends BaseBean{
    public ArrayList<ProSubReport> data;
    public class ProSubReport{
        //0：表示计划、1-n（进度ID
        public int type;
        public String costName;
        //已完成金额、其他没有
        public String costMoney;
        //计划金额占比、其他费用没有
        public double costExpectPer;
        //占总价比
        public double costMoneyPer;
    }
}
