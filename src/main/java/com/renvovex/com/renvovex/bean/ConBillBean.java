/*
 * Wraps one ConBill whose data list holds CoBill rows of contract quantities, prices and names.
 * These are non-static inner classes two levels deep, so each CoBill is tied to a ConBill instance
 * that is itself tied to a ConBillBean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ConBillBean extends BaseBean {
    public ConBill data;
    public class ConBill{
        public List<CoBill> data;
        public class CoBill{
            public String remark;//备注
            public String mtrlName;//基础资料名称
            public String unit;//单位
            public double cntrCount;//合同工程量
            public double cntrQpy;//合同工程数量
            /**
             * Prices are strings while quantities are doubles, so a total needs parsing first.
             */
            public String cntrPrice;//合同单价
            public String cntrTotalPrice;//合同总价
            public String workContent;//施工内容
            public String workName;//工程名称
            public String specBrand;//规格品牌
        }
    }
}
