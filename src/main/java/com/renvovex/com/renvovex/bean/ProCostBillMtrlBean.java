/*
 * Splits materials into alreadyCheck and noCheck lists. Their item classes carry identical fields
 * but are separate types, so code that handles both must treat each type on its own.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Function: 已验收和未验收物资列表
 */
public class ProCostBillMtrlBean extends BaseBean {
    public ProCostBillMtrl data;

    public class ProCostBillMtrl {
        public List<AlAcceptMtrl> alreadyCheck;
        public List<NoAcceptMtrl> noCheck;

        public class AlAcceptMtrl {

            /**
             * The only constructor takes tipsFlag, so every construction supplies a value for it,
             * possibly null. As an inner class it also needs a ProCostBillMtrl instance.
             */
            public AlAcceptMtrl(String tipsFlag) {
                this.tipsFlag = tipsFlag;
            }

            public int mtrlPlanDetailId;
            public String mtrlName;
            public String prchQpyExcpId;
            /**
             * prchCount is a double while prchPrice is text, so a cost needs the price parsed
             * first.
             */
            public double prchCount;
            public String prchPrice;
            public String unit;
            public String specBrand;
            public String prchPriceExcpId;
            public String tipsFlag;
        }

        public class NoAcceptMtrl {

            public NoAcceptMtrl(String tipsFlag) {
                this.tipsFlag = tipsFlag;
            }

            public int mtrlPlanDetailId;
            public String mtrlName;
            public String prchQpyExcpId;
            public double prchCount;
            public String prchPrice;
            public String unit;
            public String specBrand;
            public String prchPriceExcpId;
            public String tipsFlag;
        }
    }
}
