/*
 * Holds one material plan detail's contract id and detail id, planned count, price and remark, and
 * attachments, all behind plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class UpdMtrlInfoBean {

    private int cntrId;
    private int mtrlPlanDetailId;
    /**
     * planCount and planPrice are primitive doubles defaulting to 0.0, so an unset amount cannot
     * be told apart from zero, and nothing here multiplies them into a total.
     */
    private double planCount;
    private double planPrice;
    private String planRemark;
    /**
     * attaches is null until set.
     */
    private List<UploadAttach.Upload> attaches;

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public int getMtrlPlanDetailId() {
        return mtrlPlanDetailId;
    }

    public void setMtrlPlanDetailId(int mtrlPlanDetailId) {
        this.mtrlPlanDetailId = mtrlPlanDetailId;
    }

    public double getPlanCount() {
        return planCount;
    }

    public void setPlanCount(double planCount) {
        this.planCount = planCount;
    }

    public double getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(double planPrice) {
        this.planPrice = planPrice;
    }

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
