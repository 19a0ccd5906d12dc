/*
 * Holds one project post as an id and a name, e.g. 256 and 测试岗位 in the class doc. The fields are
 * public as well as having accessors, so either route can change them.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectPostBean {
    /**
     * "projPostId":256,"projPostName":"测试岗位"
     */
    public int projPostId;
    public String projPostName;

    public int getProjPostId() {
        return projPostId;
    }

    public void setProjPostId(int projPostId) {
        this.projPostId = projPostId;
    }

    public String getProjPostName() {
        return projPostName;
    }

    public void setProjPostName(String projPostName) {
        this.projPostName = projPostName;
    }
}
