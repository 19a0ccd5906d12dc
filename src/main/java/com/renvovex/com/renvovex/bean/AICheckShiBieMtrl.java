/*
 * Serializable row with counts as strings, attachment ids, an attaches list and a checked flag for
 * selection. Three setters keep fields linked: setAi_remark also overwrites remark, and
 * setThisCheckCount writes its value as text into ai_checkCount. The first setRemark call keeps an
 * existing remark when it is given an empty one.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AICheckShiBieMtrl implements Serializable {
    private String ai_checkCount;
    private String ai_remark;
    private int attach_count;
    private String attach_ids;
    private String checkCount;
    private String mtrlName;
    private String planCount;
    private String prchCount;
    private String prchNo;
    private String specBrand;
    private String unit;
    private int wait_prch_id;
    private String remark;
    /**
     * Defaults to 2 until setToKuCun changes it.
     */
    private int toKuCun = 2;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // Only the first call, while init is true, can skip the update. For example, after
        // setAi_remark("a"), setRemark("") keeps "a" and clears init, and a second setRemark("")
        // then empties remark. init is cleared on that first call even when the value is stored.
        if (init){
            init = false;
            if (TextUtils.isEmpty(remark)&&!TextUtils.isEmpty(this.remark)){
                return;
            }
        }
        this.remark = remark;
    }

    public String getAi_checkCount() {
        return ai_checkCount;
    }

    public void setAi_checkCount(String ai_checkCount) {
        this.ai_checkCount = ai_checkCount;
    }

    public String getAi_remark() {
        return ai_remark;
    }

    public void setAi_remark(String ai_remark) {
        this.ai_remark = ai_remark;
        // remark follows ai_remark on every call, replacing any remark already set.
        this.remark = ai_remark;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getAttach_ids() {
        return attach_ids;
    }

    public void setAttach_ids(String attach_ids) {
        this.attach_ids = attach_ids;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    /**
     * Boxed, so it stays null until setId is called.
     */
    private Integer id;

    public int getToKuCun() {
        return toKuCun;
    }

    public void setToKuCun(int toKuCun) {
        this.toKuCun = toKuCun;
    }

    private Double thisCheckCount;

    public Double getThisCheckCount() {
        return thisCheckCount;
    }

    public void setThisCheckCount(Double thisCheckCount) {
        this.thisCheckCount = thisCheckCount;
        // ai_checkCount mirrors this value as text: 3.0 gives "3.0" and null gives an empty
        // string. setAi_checkCount does not update thisCheckCount in return.
        if (thisCheckCount == null) {
            this.ai_checkCount = "";
        } else {
            this.ai_checkCount = String.valueOf(thisCheckCount);
        }
    }





    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Starts as an empty list rather than null. setAttaches may replace it with any list,
     * including null.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
    /**
     * Public and read by setRemark. Setting it back to true re-enables the one-time guard against
     * empty remarks.
     */
    public boolean init = true;
}
