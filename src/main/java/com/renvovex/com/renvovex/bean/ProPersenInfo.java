/*
 * Holds one person's project profile: identity and position, string counts of documents waiting on
 * them, task summaries and a list of their tasks. Every field is public and also has a plain
 * getter and setter with no checks, so reads and writes through either path touch the same value.
 * It serves as the data type of ProPersenInfoBean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProPersenInfo {
    //个人信息
    public int userNo;
    public String userName;
    public int projPosId;//职位
    public String projPosName;
    public String phone;
    /**
     * sex defaults to 0 when unset, which is neither of the two listed codes.
     */
    public int sex;//1:男2:女
    //待我处理单据数
    public String waitToPrch;
    public String waitToCheck;
    public String waitToMtrl;
    public String waitToCntr;
    public String payable;
    public String waitToSettle;
    //管理情况info
    public String cntrTask;
    public String noCntrTask;
    /**
     * isBuildLogUserNo and isCheckUserNo are ints, so callers compare them to numbers rather than
     * testing a boolean.
     */
    public int isBuildLogUserNo;
    public int isCheckUserNo;
    /**
     * myTaskLists holds MyTaskListsBean items and is null until it is set.
     */
    public List<MyTaskListsBean> myTaskLists;

    /**
     * getCntrTask and the other accessors only return or assign the field, so they add nothing
     * beyond direct field access.
     */
    public String getCntrTask() {
        return cntrTask;
    }

    public void setCntrTask(String cntrTask) {
        this.cntrTask = cntrTask;
    }

    public String getNoCntrTask() {
        return noCntrTask;
    }

    public void setNoCntrTask(String noCntrTask) {
        this.noCntrTask = noCntrTask;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProjPosId() {
        return projPosId;
    }

    public void setProjPosId(int projPosId) {
        this.projPosId = projPosId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public String getProjPosName() {
        return projPosName;
    }

    public void setProjPosName(String projPosName) {
        this.projPosName = projPosName;
    }

    public String getWaitToPrch() {
        return waitToPrch;
    }

    public void setWaitToPrch(String waitToPrch) {
        this.waitToPrch = waitToPrch;
    }

    public String getWaitToCheck() {
        return waitToCheck;
    }

    public void setWaitToCheck(String waitToCheck) {
        this.waitToCheck = waitToCheck;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public String getWaitToCntr() {
        return waitToCntr;
    }

    public void setWaitToCntr(String waitToCntr) {
        this.waitToCntr = waitToCntr;
    }

    public String getWaitToMtrl() {
        return waitToMtrl;
    }

    public void setWaitToMtrl(String waitToMtrl) {
        this.waitToMtrl = waitToMtrl;
    }

    public String getWaitToSettle() {
        return waitToSettle;
    }

    public void setWaitToSettle(String waitToSettle) {
        this.waitToSettle = waitToSettle;
    }

    public int getIsBuildLogUserNo() {
        return isBuildLogUserNo;
    }

    public void setIsBuildLogUserNo(int isBuildLogUserNo) {
        this.isBuildLogUserNo = isBuildLogUserNo;
    }

    public int getIsCheckUserNo() {
        return isCheckUserNo;
    }

    public void setIsCheckUserNo(int isCheckUserNo) {
        this.isCheckUserNo = isCheckUserNo;
    }

    public List<MyTaskListsBean> getMyTaskLists() {
        return myTaskLists;
    }

    /**
     * setMyTaskLists stores the given list itself, so later changes to that list show through
     * getMyTaskLists.
     */
    public void setMyTaskLists(List<MyTaskListsBean> myTaskLists) {
        this.myTaskLists = myTaskLists;
    }
}
