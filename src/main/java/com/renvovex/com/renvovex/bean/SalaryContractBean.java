/*
 * Holds a contract choice with its sub-project and charge user, and implements IPickerViewData,
 * whose getPickerViewText supplies each item's text.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class SalaryContractBean implements IPickerViewData {
    /**
     * subProjId and charge_user_no are Integer objects and may be null, so unboxing one into an
     * int while unset throws NullPointerException. cntrId is a primitive and reads 0 when unset.
     */
    private Integer subProjId;

    private String subProjName;

    private Integer charge_user_no;

    private String charge_user_name;

    private String cntrNo;

    private int cntrId;

    private String cntrName;

    public String getCharge_user_name() {
        return charge_user_name;
    }

    public void setCharge_user_name(String charge_user_name) {
        this.charge_user_name = charge_user_name;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public Integer getCharge_user_no() {
        return charge_user_no;
    }

    public void setCharge_user_no(Integer charge_user_no) {
        this.charge_user_no = charge_user_no;
    }

    public Integer getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(Integer subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    /**
     * Joins name and number with no separator, so cntrName "Main" and cntrNo "C01" give "MainC01";
     * a null field shows as the text null.
     */
    @Override
    public String getPickerViewText() {
        return cntrName + cntrNo;
    }
}
