/*
 * Wraps a list of purchase-edit lines, each fixed at construction with a material id, a count, a
 * plan detail id and a remark.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 采购修改 gson 解析
 */
public class PurEditSend implements Serializable {

    public List<PurEditS> purEditSList;

    public class PurEditS implements Serializable {
        public int mtrlId;              // 材料编号
        public double planCount;        // 材料数量
        public int planDetailId;        // 采购明细id
        public String remark;           // 备注

        /**
         * The parameter order is mtrlId, planCount, planDetailId, remark. This differs from
         * PurBill's, where the ids come before the count, so swapped arguments still compile when
         * the ints line up.
         */
        public PurEditS(int mtrlId, double planCount, int planDetailId, String remark) {
            this.mtrlId = mtrlId;
            this.planCount = planCount;
            this.planDetailId = planDetailId;
            this.remark = remark;
        }
    }
}
