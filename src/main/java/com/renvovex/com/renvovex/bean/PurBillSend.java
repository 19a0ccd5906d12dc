/*
 * Carries a list of material lines to be sent. Each line holds a material id, a plan detail id and
 * a planned count.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发送 材料详情
 */
public class PurBillSend implements Serializable {

    public List<PurBill> addMtrlOrderDetailList;

    public class PurBill implements Serializable {
        public int mtrlId;
        public int planDetailId;
        public double planCount;

        /**
         * PurBill is an inner class, so it is built through an existing PurBillSend instance, as
         * in send.new PurBill(956, 2222, 1.0).
         */
        public PurBill(int mtrlId, int planDetailId, double planCount) {
            this.mtrlId = mtrlId;
            this.planDetailId = planDetailId;
            this.planCount = planCount;
        }
    }
}
