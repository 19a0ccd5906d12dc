/*
 * Holds a plan's id, its remark, its material lines and its uploaded attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ApprovePlanMaterial {
    /**
     * attach_count is a separate int, not computed from attaches, so it can differ from
     * attaches.size() if only one of them is updated.
     */
    private int attach_count;
    private int plan_id;
    private String remark;
    private List<ApplyMaterialBean> mtrl_lists;
    private List<UploadAttach.Upload> attaches;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ApplyMaterialBean> getMtrl_lists() {
        return mtrl_lists;
    }

    public void setMtrl_lists(List<ApplyMaterialBean> mtrl_lists) {
        this.mtrl_lists = mtrl_lists;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
