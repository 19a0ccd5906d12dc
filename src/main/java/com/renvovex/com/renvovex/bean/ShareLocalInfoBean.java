/*
 * Groups a company name and a unique id with a list of CompanyBean entries held in shareToMeLists.
 * The setter stores the given list itself and the getter returns that same object, so changes made
 * through either one are shared.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ShareLocalInfoBean {
    private String companyName;
    private String uniqueId;
    private List<CompanyBean> shareToMeLists;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<CompanyBean> getShareToMeLists() {
        return shareToMeLists;
    }

    public void setShareToMeLists(List<CompanyBean> shareToMeLists) {
        this.shareToMeLists = shareToMeLists;
    }
}
