/*
 * Holds the same extra cost entry as OtherCostBean, but with both amounts as Strings, behind plain
 * getters and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class OtherCostBean1 implements Serializable{

    /**
     * money : 45
     * remark : 涉及范德萨发
     * taxMoney : 46.8
     * otherCostType : 1
     */
    private String other_money;
    /**
     * The amounts are Strings here, so they start null and must be parsed before any sum; an empty
     * or non-numeric value fails at parse time.
     */
    private String other_remark;
    private String other_taxMoney;
    /**
     * other_type is an int code whose name is held separately in other_type_name.
     */
    private int other_type;
    private String other_type_name;

    public String getOther_remark() {
        return other_remark;
    }

    public void setOther_remark(String other_remark) {
        this.other_remark = other_remark;
    }

    public String getOther_money() {
        return other_money;
    }

    public void setOther_money(String other_money) {
        this.other_money = other_money;
    }

    public String getOther_taxMoney() {
        return other_taxMoney;
    }

    public void setOther_taxMoney(String other_taxMoney) {
        this.other_taxMoney = other_taxMoney;
    }

    public int getOther_type() {
        return other_type;
    }

    public void setOther_type(int other_type) {
        this.other_type = other_type;
    }

    public String getOther_type_name() {
        return other_type_name;
    }

    public void setOther_type_name(String other_type_name) {
        this.other_type_name = other_type_name;
    }
}
