/*
 * Carries one stock order summary as private fields, each with a plain getter and setter that
 * passes the value through unchanged. Every field is a primitive or a String, so Java
 * serialization through Serializable covers the whole object. Unset ints read as 0 and unset
 * strings as null.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class StockOrdersBean implements Serializable {

    private int projId;
    private String projectName;
    /**
     * Creation time and account type are held as String, not as a time or numeric type, and no
     * method here parses them; a caller that needs a date or a code must convert them itself.
     */
    private String create_time_str;
    private String acctType_str;
    private int prchTaxType;
    private String order_no;
    private int order_type;
    /**
     * The three counts are independent ints with no shared total and no check between them, so
     * setting one never changes another; each starts at 0.
     */
    private int order_count;
    private int mtrl_count;
    private int invite_count;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public String getAcctType_str() {
        return acctType_str;
    }

    public void setAcctType_str(String acctType_str) {
        this.acctType_str = acctType_str;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getMtrl_count() {
        return mtrl_count;
    }

    public void setMtrl_count(int mtrl_count) {
        this.mtrl_count = mtrl_count;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }
}
