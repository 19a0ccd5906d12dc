package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 构成明细拉取
 */
public class FinRefreshBean extends BaseBean{
    public List<FinRefresh> data;

    public class FinRefresh{
        public long updateTime;
        public String objectMoney;
        /**
         * financeType codes run from 0 to 7; any other value has no listed meaning.
         */
        public int financeType; //0:人工费 1:材料费 2班组分包 3专业分包 4机械费'5专项费 6组织措施费 7其他
    }
}
