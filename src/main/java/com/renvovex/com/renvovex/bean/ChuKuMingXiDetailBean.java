/*
 * Stores one outbound-stock detail record: logistics text, a remark, a stock number, two user
 * names and a list of uploaded attachments. Each getter and setter only stores or returns its
 * field.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ChuKuMingXiDetailBean {
    private String guiji_str;//出库物流
    private String remark;//备注
    private String stock_no;
    private String user_dengji;//登记人
    private String user_hezhun;//核准人
    /**
     * Left unset, this is null rather than an empty list, so code that loops over getAttaches
     * needs a null check.
     */
    private List<UploadAttach.Upload> attaches;

    public String getGuiji_str() {
        return guiji_str;
    }

    public void setGuiji_str(String guiji_str) {
        this.guiji_str = guiji_str;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStock_no() {
        return stock_no;
    }

    public void setStock_no(String stock_no) {
        this.stock_no = stock_no;
    }

    public String getUser_dengji() {
        return user_dengji;
    }

    public void setUser_dengji(String user_dengji) {
        this.user_dengji = user_dengji;
    }

    public String getUser_hezhun() {
        return user_hezhun;
    }

    public void setUser_hezhun(String user_hezhun) {
        this.user_hezhun = user_hezhun;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getAttaches.
     */
    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
