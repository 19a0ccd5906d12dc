/*
 * Holds one reward or penalty bill: amount, contract id and party, cost name, deal type, notice
 * flag, project id and name, template id, bill id, and two attachment lists, attaches and
 * attachVOS. It is Serializable and only stores values; no method links the two attachment lists,
 * so each has to be set on its own.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class AddRewardAndPunish implements Serializable{
    /**
     * billMoney : 2
     * cntrId : 0
     * costName : 阿斯蒂芬v
     * cntrParty : 阿斯蒂芬v
     * dealType : 0
     * isNotice : 1
     * projId : 282
     *  projId : 282 项目编号
     * tmplId : 4453 6-奖惩
     */

    private String billMoney;
    private int cntrId;
    private String costName;
    private String cntrParty;
    private int dealType;
    /**
     * isNotice is an int, not a boolean; the sample above uses 1, and it reads 0 when never set,
     * as does dealType.
     */
    private int isNotice;
    private int projId;
    private String projectName;
    private int tmplId;
    private List<UploadAttach.Upload> attaches;
    /**
     * A second list of the same Upload type as attaches; both start null and neither setter
     * touches the other.
     */
    private List<UploadAttach.Upload> attachVOS;

    /**
     * Returns the amount as the String it was given; nothing here checks that it is numeric, so
     * the sample "2" and any other text come back alike, and arithmetic needs parsing by the
     * caller.
     */
    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getTmplId() {
        return tmplId;
    }

    public void setTmplId(int tmplId) {
        this.tmplId = tmplId;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getMyBillId() {
        return myBillId;
    }

    public void setMyBillId(int myBillId) {
        this.myBillId = myBillId;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field that reads 0 until
     * setMyBillId is called.
     */
    private int myBillId;

    public List<UploadAttach.Upload> getAttachVOS() {
        return attachVOS;
    }

    public void setAttachVOS(List<UploadAttach.Upload> attachVOS) {
        this.attachVOS = attachVOS;
    }
}
