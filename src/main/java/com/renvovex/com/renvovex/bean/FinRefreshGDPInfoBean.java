/*
 * Holds one output value entry: finance and project ids, adder name, total and period amounts as
 * strings, two long times and a refresh type.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 刷新GDP信息
 */
public class FinRefreshGDPInfoBean extends BaseBean{
    public FinRefreshGDPInfo data;

    public class FinRefreshGDPInfo{
        public int financeId;
        public String addUserName; // 添加人的名字
        public String financeTotalMoney; //项目总的金额
        public String outputMoney; //本期产值
        public long addTime; //新增时间
        public long operationTime; //填写日期
        public int projId;
        public int baseType; //刷新类型 1：手动录入 2：系统刷新
    }
}
