/*
 * Holds a response with a total count and a data wrapper whose own data field is the list of
 * purchase totals per material.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProPurTotalBean extends BaseBean{
    public int total;
    public ProPurTotalOut data;
    public class ProPurTotalOut{
        /**
         * The list sits one level down, so callers read bean.data.data, and each ProPurTotal needs
         * a ProPurTotalOut as its enclosing instance.
         */
        public ArrayList<ProPurTotal> data;
        public class ProPurTotal implements Serializable{
            public int mtrlId;
            public int subProjId;
            public String mtrlName;
            public String specBrand;
            public String unit;
            /**
             * 采购数量
             */
            public double prchCount;
            public String avgPrice;
            public double prchPrice;
            /**
             * 只有一种价格，合计金额为0，两种价格表示区间，多种价格，显示“范围价格”，后台处理好
             */
            public String totalPrice;
            public String totalCount;
            public int mtrlDetailId;//材料Id

        }
    }
}
