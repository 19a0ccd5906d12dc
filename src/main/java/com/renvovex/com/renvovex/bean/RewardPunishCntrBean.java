/*
 * Holds one contract entry with its status and a checked flag as private fields behind getters and
 * setters, with no logic between them.
 */
package com.renvovex.com.renvovex.bean;

public class RewardPunishCntrBean {

    private int cntrId;

    private String cntrName;

    private String cntrNo;

    private String cntrParty;

    /**
     * The numeric status and cntrStatusName are set separately, and nothing here derives one from
     * the other or keeps them consistent.
     */
    private int cntrStatus;

    private String cntrStatusName;

    /**
     * Mutable flag stored beside the contract data; it starts false and changes only through
     * setChecked.
     */
    private boolean checked;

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

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    public int getCntrStatus() {
        return cntrStatus;
    }

    public void setCntrStatus(int cntrStatus) {
        this.cntrStatus = cntrStatus;
    }

    public String getCntrStatusName() {
        return cntrStatusName;
    }

    public void setCntrStatusName(String cntrStatusName) {
        this.cntrStatusName = cntrStatusName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
