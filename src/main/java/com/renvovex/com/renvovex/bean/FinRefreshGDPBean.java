/*
 * Holds the latest add time and current total for output value, plus a nested history list whose
 * entries record amount, project, id and refresh type.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 刷新GDP
 */
public class FinRefreshGDPBean extends BaseBean{
    public FinRefreshGDP data;

    public class FinRefreshGDP{
        public long rencentAddTime;
        public String curSumMoney;
        public List<FinanceOutputHistory> financeOutputHistory; //GDP记录

        public class FinanceOutputHistory{
             public long addTime;
             public int baseType; //刷新类型 1：手动录入 2：系统刷新
             public String outputMoney;
             public int projId;
             public int id;
        }
    }
}
