/*
 * Describes a template: its id, type id and type name, name, remark, usage text, approval nodes
 * and copy-recipient name.
 */
package com.renvovex.com.renvovex.bean;

public class TemplBean {

    /**
     * id : 24
     * typeId : 1
     * tmplTypeName : 项目管理
     */
    public int id;
    /**
     * The fields are public and also have getters and setters, so callers may bypass the
     * accessors; both routes change the same value.
     */
    public int typeId;
    public String tmplTypeName;
    public String remark;

    /**
     * apprNodes is a plain array that the getter and setter pass through as is, so writing into
     * the returned array changes what this bean holds.
     */
    public String[] apprNodes;

    public String copyPeopleName;

    /**
     * tmplUsed is a string, not a boolean, so its allowed values are not fixed here.
     */
    public String tmplUsed;
    public String tmplName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTmplTypeName() {
        return tmplTypeName;
    }

    public void setTmplTypeName(String tmplTypeName) {
        this.tmplTypeName = tmplTypeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTmplName() {
        return tmplName;
    }

    public void setTmplName(String tmplName) {
        this.tmplName = tmplName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTmplUsed() {
        return tmplUsed;
    }

    public void setTmplUsed(String tmplUsed) {
        this.tmplUsed = tmplUsed;
    }

    public String[] getApprNodes() {
        return apprNodes;
    }

    public void setApprNodes(String[] apprNodes) {
        this.apprNodes = apprNodes;
    }

    public String getCopyPeopleName() {
        return copyPeopleName;
    }

    public void setCopyPeopleName(String copyPeopleName) {
        this.copyPeopleName = copyPeopleName;
    }
}
