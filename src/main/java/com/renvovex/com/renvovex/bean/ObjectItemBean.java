/*
 * Holds one selectable object record as private fields behind plain getters and setters; since
 * every field is a String or an int, the Serializable instance can be written out whole.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ObjectItemBean implements Serializable {
    private String companyName;
    /**
     * companyNo and object_no are ints held beside their names, so number and name are set
     * separately.
     */
    private int companyNo;
    private String object_name;
    private int object_no;
    /**
     * object_type is an int code with no mapping to names in this class.
     */
    private int object_type;
    private int projId;
    /**
     * waixie_id, like the other ints, starts at 0 until set.
     */
    private int waixie_id;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public String getObject_name() {
        return object_name;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public int getObject_no() {
        return object_no;
    }

    public void setObject_no(int object_no) {
        this.object_no = object_no;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getWaixie_id() {
        return waixie_id;
    }

    public void setWaixie_id(int waixie_id) {
        this.waixie_id = waixie_id;
    }
}
