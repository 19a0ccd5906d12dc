/*
 * Plain mutable record of settlement base fields, with a getter and setter for each field and no
 * validation or derived values. Unlike the Serializable beans beside it, it implements no marker
 * interface, so writing an instance with ObjectOutputStream throws NotSerializableException.
 */
package com.renvovex.com.renvovex.bean;

public class SettleBaseInfo {

    /**
     * The numeric fields are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from a real 0. createTimeStr holds the time already as text, and nothing here parses it.
     */
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    private String cost_type_name;
    private String createTimeStr;
    private int entpId;
    private String entpName;
    private int id;
    /**
     * price_tax is an int, so setPrice_tax cannot hold a fractional amount such as 12.5; such a
     * value must be converted before it is stored.
     */
    private int price_tax;
    private String settleUserName;
    private String settle_name;
    private String settle_no;
    private int settle_type;
    private String settle_type_str;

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

    /**
     * The accessors keep the field's underscores. By JavaBeans introspection, getCost_type_name
     * yields the property name cost_type_name, so renaming either the field or the accessor
     * changes the property name that reflection-based tools see.
     */
    public String getCost_type_name() {
        return cost_type_name;
    }

    public void setCost_type_name(String cost_type_name) {
        this.cost_type_name = cost_type_name;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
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

    public int getPrice_tax() {
        return price_tax;
    }

    public void setPrice_tax(int price_tax) {
        this.price_tax = price_tax;
    }

    public String getSettleUserName() {
        return settleUserName;
    }

    public void setSettleUserName(String settleUserName) {
        this.settleUserName = settleUserName;
    }

    public String getSettle_name() {
        return settle_name;
    }

    public void setSettle_name(String settle_name) {
        this.settle_name = settle_name;
    }

    public String getSettle_no() {
        return settle_no;
    }

    public void setSettle_no(String settle_no) {
        this.settle_no = settle_no;
    }

    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
    }

    public String getSettle_type_str() {
        return settle_type_str;
    }

    public void setSettle_type_str(String settle_type_str) {
        this.settle_type_str = settle_type_str;
    }
}
