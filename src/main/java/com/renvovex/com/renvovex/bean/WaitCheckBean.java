/*
 * Serializable row for a material inspection request. It holds purchase, plan and inspected
 * quantities and the material's name, spec and unit, plus a selection flag.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

//请求材料验收   应验收数量
public class WaitCheckBean implements Serializable {

    /**
     * checkCount : 27.000
     * id : 91838
     * mtrlName : 柱子、梁加固专用角钢、槽钢等
     * planCount : 10000.000
     * prchCount : 27.000
     * prchNo : SC-S1604H006
     * specBrand : designX2000
     * unit : 张
     * wait_prch_id : 24199
     */

    private String checkCount;
    private int id;
    private String mtrlName;
    private String planCount;
    private String prchCount;
    private String prchNo;
    private String specBrand;
    private String unit;
    /**
     * Separate from id, so each row carries two independent integer keys.
     */
    private int wait_prch_id;

    /**
     * A public field with no accessor, so UI code can toggle selection directly. It starts false
     * on every new instance.
     */
    public boolean checked;

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWait_prch_id() {
        return wait_prch_id;
    }

    public void setWait_prch_id(int wait_prch_id) {
        this.wait_prch_id = wait_prch_id;
    }
}
