/*
 * Wraps purchase cost lines split into two lists of the same PurCost type, alreadyCost and noCost.
 * All the types here are Serializable and carry public fields only. PurCost can only be created
 * through its single constructor, which takes tipsFlag. Because PurCost is an inner class of
 * PurchEdit, which is itself an inner class of PurchEditBean, building one needs both enclosing
 * instances.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class PurchEditBean extends BaseBean implements Serializable {

    public PurchEdit data;

    public class PurchEdit implements Serializable {
        /**
         * Nothing here enforces which list a line belongs in. Putting a line in alreadyCost or
         * noCost does not set isCostAlready, and setting isCostAlready does not move the line.
         */
        public List<PurCost> alreadyCost;
        public List<PurCost> noCost;

        public class PurCost implements Serializable {
            public int acctType;                // 结账方式
            public String checkCount;           // 确认数量(确认后显示)
            public long checkTime;              // 核实时间
            public String checkUserName;        // 核实人
            public int costId;
            public String entpName;             // 采购部门
            public int entprId;
            public int mtrlId;
            public String mtrlName;             // 存入材料
            public double planCount;            // 计划
            public int planDetailId;
            public String planRemark;           // 材料备注
            public String prchCount;            // 申请数量(申请后显示)
            public String prchPlace;            // 产地
            public String prchPrice;            // 申请金额(申请后显示)
            public String prchPriceExcpId;      // 预计采购金额
            public String prchQpyExcpId;        // 预计采购数量
            public int prchTaxType;             // 是否含税
            public int repairCount;             // 修改次数
            public String specBrand;            // 规格型号
            public String subProjName;          // 分部分项
            public String unit;                 // 单位
            public int isCostAlready;           // 是否已报销 1:是 0：否
            public int isAlreadyPrch;           // 未使用可修改 (1:已使用基本不可修改
            /**
             * isSelected starts false on every new PurCost.
             */
            public boolean isSelected = false;
            public String tipsFlag;

            /**
             * This is the only constructor, so PurCost has no no-argument form. Every other field
             * keeps its default, 0, 0.0, null or false, until it is assigned.
             */
            public PurCost(String tipsFlag) {
                this.tipsFlag = tipsFlag;
            }
        }
    }

}
