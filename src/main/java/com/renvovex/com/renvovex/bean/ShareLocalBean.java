/*
 * Holds a locally kept list of CompanyBean entries together with the company number, project id, a
 * total and a uniqueId that go with it; every method only reads or writes one field.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 本地缓存 共享的班组、分包商、材料商
 */

public class ShareLocalBean {

    private int companyNo;
    /**
     * 对应项目
     */
    private int projId;
    //总数
    private int sourceCount;
    /**
     * sourceCount is set on its own and never taken from this list's size, so the two can disagree
     * unless whoever fills the bean keeps them in step.
     */
    private List<CompanyBean> kaoqinShares;
    private String uniqueId;

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }

    public List<CompanyBean> getKaoqinShares() {
        return kaoqinShares;
    }

    public void setKaoqinShares(List<CompanyBean> kaoqinShares) {
        this.kaoqinShares = kaoqinShares;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
