/*
 * Describes one position with its approval post, approver, employee count and post name, and can
 * be serialized. Only checked is public; all other fields go through getter and setter pairs that
 * store and return values without checks.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class EnterprisePositionBean implements Serializable {
    /**
     * apprPostId : 6
     * apprPostName : 企业管家678568780098
     * apprUserName :
     * apprUserNo : 0
     * empCount : 1
     * postId : 26
     * postName : hjjjj
     */
    public boolean checked;

    private int apprPostId;
    private String apprPostName;
    private String apprUserName;
    /**
     * apprUserNo is an int while apprUserName is text; in the sample a 0 number appears alongside
     * an empty name.
     */
    private int apprUserNo;
    private int empCount;
    private int postId;
    private String postName;

    public int getApprPostId() {
        return apprPostId;
    }

    public void setApprPostId(int apprPostId) {
        this.apprPostId = apprPostId;
    }

    public String getApprPostName() {
        return apprPostName;
    }

    public void setApprPostName(String apprPostName) {
        this.apprPostName = apprPostName;
    }

    public String getApprUserName() {
        return apprUserName;
    }

    public void setApprUserName(String apprUserName) {
        this.apprUserName = apprUserName;
    }

    public int getApprUserNo() {
        return apprUserNo;
    }

    public void setApprUserNo(int apprUserNo) {
        this.apprUserNo = apprUserNo;
    }

    public int getEmpCount() {
        return empCount;
    }

    public void setEmpCount(int empCount) {
        this.empCount = empCount;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }


}
