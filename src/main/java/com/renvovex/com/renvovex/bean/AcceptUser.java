/*
 * Serializable holder of accepting company, user and project fields with plain getters and
 * setters.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

//受理人
public class AcceptUser implements Serializable {
    private String acceptCompanyName;
    /**
     * Int fields default to 0 until they are set.
     */
    private int acceptCompanyNo;
    private int acceptProjId;

    /**
     * projId and acceptProjId are separate fields, and setting one leaves the other unchanged.
     */
    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    private String acceptUserName;
    private int acceptUserNo;
    private int projId;

    public String getAcceptCompanyName() {
        return acceptCompanyName;
    }

    public void setAcceptCompanyName(String acceptCompanyName) {
        this.acceptCompanyName = acceptCompanyName;
    }

    public int getAcceptCompanyNo() {
        return acceptCompanyNo;
    }

    public void setAcceptCompanyNo(int acceptCompanyNo) {
        this.acceptCompanyNo = acceptCompanyNo;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    public void setAcceptUserName(String acceptUserName) {
        this.acceptUserName = acceptUserName;
    }

    public int getAcceptUserNo() {
        return acceptUserNo;
    }

    public void setAcceptUserNo(int acceptUserNo) {
        this.acceptUserNo = acceptUserNo;
    }

    public int getAcceptProjId() {
        return acceptProjId;
    }

    public void setAcceptProjId(int acceptProjId) {
        this.acceptProjId = acceptProjId;
    }

    /**
     * accetpCompanyName is a field of its own, apart from acceptCompanyName. Each getter returns
     * only its own field, so callers must read the one that was set.
     */
    public String getAccetpCompanyName() {
        return accetpCompanyName;
    }

    public void setAccetpCompanyName(String accetpCompanyName) {
        this.accetpCompanyName = accetpCompanyName;
    }


    private String accetpCompanyName;
}
