/*
 * Holds one open project for lists and pickers: id, name, charge user number, status, a group of
 * int default flags, money amounts kept as strings, department and check user names, and a local
 * checked flag. It is Serializable, and as IPickerViewData its picker label is the project name.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class AllOpenProjectBean implements Serializable, IPickerViewData {
    private int projId;
    private String projectName;
    private int chargeUserNo;
    private int status;
    /**
     * The is...Default ints are stored exactly as received; this class never reads or compares
     * them.
     */
    private int isDefault;
    private int isKaoqinDefault;
    private int isRecordDefault;
    private int isStaticsDefault;
    private int isShouFangDefault;
    private int isRentDefault;
    private int isJiXieDefault;
    private int isBlogDefault;
    private int isJijianDefault;
    private int isMtrlprchDefault;
    private int isAICheckDefault;
    /**
     * Money amounts are kept as String, so no arithmetic or formatting happens here.
     */
    private String surplusMoney;
    private String offsetMoney;
    private String projDeptName;
    private String checkUserName;
    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean checked;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getChargeUserNo() {
        return chargeUserNo;
    }

    public void setChargeUserNo(int chargeUserNo) {
        this.chargeUserNo = chargeUserNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsKaoqinDefault() {
        return isKaoqinDefault;
    }

    public void setIsKaoqinDefault(int isKaoqinDefault) {
        this.isKaoqinDefault = isKaoqinDefault;
    }

    public int getIsRecordDefault() {
        return isRecordDefault;
    }

    public void setIsRecordDefault(int isRecordDefault) {
        this.isRecordDefault = isRecordDefault;
    }

    public int getIsStaticsDefault() {
        return isStaticsDefault;
    }

    public void setIsStaticsDefault(int isStaticsDefault) {
        this.isStaticsDefault = isStaticsDefault;
    }

    public int getIsShouFangDefault() {
        return isShouFangDefault;
    }

    public void setIsShouFangDefault(int isShouFangDefault) {
        this.isShouFangDefault = isShouFangDefault;
    }

    public int getIsRentDefault() {
        return isRentDefault;
    }

    public void setIsRentDefault(int isRentDefault) {
        this.isRentDefault = isRentDefault;
    }

    public int getIsJiXieDefault() {
        return isJiXieDefault;
    }

    public void setIsJiXieDefault(int isJiXieDefault) {
        this.isJiXieDefault = isJiXieDefault;
    }

    public int getIsBlogDefault() {
        return isBlogDefault;
    }

    public void setIsBlogDefault(int isBlogDefault) {
        this.isBlogDefault = isBlogDefault;
    }

    public int getIsJijianDefault() {
        return isJijianDefault;
    }

    public void setIsJijianDefault(int isJijianDefault) {
        this.isJijianDefault = isJijianDefault;
    }

    public int getIsMtrlprchDefault() {
        return isMtrlprchDefault;
    }

    public void setIsMtrlprchDefault(int isMtrlprchDefault) {
        this.isMtrlprchDefault = isMtrlprchDefault;
    }

    public int getIsAICheckDefault() {
        return isAICheckDefault;
    }

    public void setIsAICheckDefault(int isAICheckDefault) {
        this.isAICheckDefault = isAICheckDefault;
    }

    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public String getOffsetMoney() {
        return offsetMoney;
    }

    public void setOffsetMoney(String offsetMoney) {
        this.offsetMoney = offsetMoney;
    }

    public String getProjDeptName() {
        return projDeptName;
    }

    public void setProjDeptName(String projDeptName) {
        this.projDeptName = projDeptName;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns projectName as is, so a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return projectName;
    }
}
