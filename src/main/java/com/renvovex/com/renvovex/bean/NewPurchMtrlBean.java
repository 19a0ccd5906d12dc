/*
 * Carries one purchased-material row as public mutable fields: order, contract, enterprise, cost,
 * quantity and inspection data, plus a selection flag and attachment and history lists.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class NewPurchMtrlBean implements Serializable{
    //方便自定义类型选择器看是否被选择过
    public boolean isSelected;
    /**
     * status starts at 1 for each new instance, while every other int field starts at 0.
     */
    public int status = 1;
    public String orderId;
    public String orderNo;
    //二级计划申请明细id
    public String secondPlanId;
    /**
     * Counts, prices and tax type are Strings here, so any arithmetic needs parsing first;
     * planDetailId and mtrlId are ints.
     */
    public String prchCount;
    public String taxType;
    public String prchPrice;
    public String prchPlace;
    public String prchTaxType;

    public String cntrName;
    public String cntrId;
    public String cntrNo;
    public String cntrParty;
    public String cntrPrice;
    //企业Id
    public String entpId;
    public String entpName;
    public String entprId;
    public String costId;
    public String costNo;
    public String costName;
    public int planDetailId;
    //是否已走过请款单流程
    public int isAlreadyPrch;
    //整型    材料费id    选中的采购批次对应的材料费id
    public int mtrlCostId;
    //选择企业的时候，需要更新企业名称
    public List<HistoryEntpBean> historyEntpNames;
    //已付款数量
    public String stockCount;
    //已入库数量
    public String stockedCount;
    //已采购数量
    public String prchedCount;

    public int attachCount;
    //上次报审修理数量
    public int repairCount;
    //附件列表
    public List<UploadAttach.Upload> attachVOS;
    //计划数量
    public String planCount;
    /**
     * These exception ids are Strings, whereas NewCheckAcceptBean keeps fields of the same names
     * as ints.
     */
    public String prchPriceExcpId;
    public String prchQpyExcpId;
    //材料费是否采购结束
    public boolean isCost;

    /**
     * isCostAlready is an int kept apart from the boolean isCost, and nothing here keeps the two
     * in step.
     */
    public int isCostAlready;

    public int mtrlId;
    public String mtrlName;
    public String specBrand;
    public String unit;
    public String acctType;
    public String planRemark;
    public int subProjId;
    public String subProjName;
    public String checkCount;
    public int checkUserNo;
    public String checkUserName;
    public String checkTime;
    public int checkStatus;

}
