/*
 * Holds a plan's detail: an enterprise name, a plan time string, a price, a remark and
 * attachments, through getters and setters that pass values through unchanged.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class RentPlanDetail {
    private String entpName;
    /**
     * plan_time here is a string, whereas ReceivableItemBean stores its plan_time as a long, so
     * the two cannot be copied into each other without conversion.
     */
    private String plan_time;//计划时间
    /**
     * price is a double, so any arithmetic on it follows binary floating point; for example, 0.1
     * plus 0.2 gives 0.30000000000000004.
     */
    private double price;
    private String remark;
    private List<UploadAttach.Upload> attaches;

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(String plan_time) {
        this.plan_time = plan_time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
