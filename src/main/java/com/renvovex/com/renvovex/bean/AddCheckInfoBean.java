/*
 * Carries one check entry: a double count, the plan detail id it applies to, a type code and a
 * list of uploads. type is a primitive that starts at 0, which is not one of the two codes listed
 * for it, so an entry sent without a type carries an unlisted value.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AddCheckInfoBean {
    /**
     * 入库数量
     */
    private double checkCount;
    /**
     * 计划明细编号
     */
    private int mtrlPlanDetailId;
    /**
     * 类型（1:出库，2：入库）
     */
    private int type;
    /**
     * Null until setAttaches is called; the getter returns the same list reference.
     */
    private List<UploadAttach.Upload> attaches;

    public double getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(double checkCount) {
        this.checkCount = checkCount;
    }

    public int getMtrlPlanDetailId() {
        return mtrlPlanDetailId;
    }

    public void setMtrlPlanDetailId(int mtrlPlanDetailId) {
        this.mtrlPlanDetailId = mtrlPlanDetailId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
