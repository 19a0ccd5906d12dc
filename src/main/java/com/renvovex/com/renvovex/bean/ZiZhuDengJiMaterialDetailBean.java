/*
 * Extends PlanMaterialDetailBean with a count kept as a String, a stock status code, a sub-project
 * id and name, and a nullable consumption amount.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 库存资源 - 材料或劳务明细
 */
public class ZiZhuDengJiMaterialDetailBean extends PlanMaterialDetailBean {

    private String rukuCount;   //入库核算中-已入库核算量
    private int kucun_status;  //0未出库；1已出库
    /**
     * subProjId and subProjName are set separately, and nothing here keeps them in step.
     */
    private int subProjId;
    private String subProjName;
    /**
     * Boxed Double, so it is null until set; unboxing it into a double while it is null throws
     * NullPointerException.
     */
    private Double checkCount;// 出库消耗

    public String getRukuCount() {
        return rukuCount;
    }

    public void setRukuCount(String rukuCount) {
        this.rukuCount = rukuCount;
    }

    public int getKucun_status() {
        return kucun_status;
    }

    public void setKucun_status(int kucun_status) {
        this.kucun_status = kucun_status;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public Double getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(Double checkCount) {
        this.checkCount = checkCount;
    }
}
