/*
 * Holds one detail row tying a contract (cntrName, cntrNo, cntrId) to an enterprise, a work item,
 * a unit and a settlement number, plus a b_select flag. Every method only returns or assigns its
 * own field, so no order of calls matters and nothing is checked. b_select and cntrId are declared
 * after the other fields' accessors but behave the same way.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ShouFangDetailBase implements Serializable {

    private String cntrName;
    private String cntrNo;
    /**
     * Both counts are held as text, so comparing or adding them needs parsing, and a missing value
     * is null, not 0.
     */
    private String count_cntr_str;
    private String count_shoufang_str;
    /**
     * Primitive int, so an absent enterprise id reads 0 rather than null.
     */
    private int entpId;
    private String entpName;
    private int id;
    private String remark;
    private String settleNo;
    private String shoufang_no;
    /**
     * Plain int code with no allowed range enforced here; an unset bean reads 0.
     */
    private int shoufang_type;
    private String unit;
    private String workContent;
    private String workName;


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

    public String getCount_cntr_str() {
        return count_cntr_str;
    }

    public void setCount_cntr_str(String count_cntr_str) {
        this.count_cntr_str = count_cntr_str;
    }

    public String getCount_shoufang_str() {
        return count_shoufang_str;
    }

    public void setCount_shoufang_str(String count_shoufang_str) {
        this.count_shoufang_str = count_shoufang_str;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettleNo() {
        return settleNo;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
    }

    public String getShoufang_no() {
        return shoufang_no;
    }

    public void setShoufang_no(String shoufang_no) {
        this.shoufang_no = shoufang_no;
    }

    public int getShoufang_type() {
        return shoufang_type;
    }

    public void setShoufang_type(int shoufang_type) {
        this.shoufang_type = shoufang_type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    /**
     * Starts false, and within this class only setB_select changes it.
     */
    private boolean b_select;

    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    /**
     * Numeric contract id kept beside the text cntrNo; the two are set independently, and nothing
     * here checks that they match.
     */
    private int cntrId;

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }
}
