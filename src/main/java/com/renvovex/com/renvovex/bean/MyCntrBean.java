/*
 * Serializable record of one of the user's contracts: name, number, company, id, type and source
 * codes, plus two selection flags and a reason text. All private fields go through plain getters
 * and setters with no checks.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * 我的合同
 */

public class MyCntrBean implements Serializable {

    /**
     * Public flag with no accessor, separate from b_select; the two selection states are stored
     * independently.
     */
    public boolean checked;
    private boolean b_select;
    /**
     * Kept as given; nothing here ties it to b_select.
     */
    private String ban_reason;
    private String cntrName;
    private String cntrNo;
    private String entpName;
    private int id;
    private int cntrType; // 合同分类，0=收入合同，1=支出合同
    private int cntrSource; // 合同来源，1=事务所，2=项目
    /**
     * Text label for the contract type, stored apart from the numeric cntrType, so the two are not
     * checked against each other.
     */
    private String cntrTypeStr; //合同类型
    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    public String getBan_reason() {
        return ban_reason;
    }

    public void setBan_reason(String ban_reason) {
        this.ban_reason = ban_reason;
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

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCntrType() {
        return cntrType;
    }

    public void setCntrType(int cntrType) {
        this.cntrType = cntrType;
    }

    public int getCntrSource() {
        return cntrSource;
    }

    public void setCntrSource(int cntrSource) {
        this.cntrSource = cntrSource;
    }

    public String getCntrTypeStr() {
        return cntrTypeStr;
    }

    public void setCntrTypeStr(String cntrTypeStr) {
        this.cntrTypeStr = cntrTypeStr;
    }
}
