/*
 * Holds one material cost entry: its id, number, name, account type, attachment count, workflow
 * status and the material lines under it.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MtrlCostBean {

    /**
     * Kept as a String here, so comparisons must use equals rather than ==.
     */
    private String acctType; //记账类型
    private int attachCount; //附件数量
    private String costName; //材料记账名称
    private String costNo; //材料记账编号
    private int mtrlCostId; //材料记账ID
    /**
     * Values 1 to 4 follow the workflow in order; an unset field reads 0, which is none of them.
     */
    private int status; //状态 1.填写审批单 2.选择计划  3.采购 4.验收入库

    /**
     * Null until setMtrlList is called; the list is stored by reference as given.
     */
    private List<NewPurchMtrlBean> mtrlList;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public int getAttachCount() {
        return attachCount;
    }

    public void setAttachCount(int attachCount) {
        this.attachCount = attachCount;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public int getMtrlCostId() {
        return mtrlCostId;
    }

    public void setMtrlCostId(int mtrlCostId) {
        this.mtrlCostId = mtrlCostId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<NewPurchMtrlBean> getMtrlList() {
        return mtrlList;
    }

    public void setMtrlList(List<NewPurchMtrlBean> mtrlList) {
        this.mtrlList = mtrlList;
    }
}
