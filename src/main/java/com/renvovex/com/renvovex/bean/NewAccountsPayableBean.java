/*
 * Describes one cost item that can be added to accounts payable: its cost name and number,
 * company, ids, last payable price, source type, and the maximum amount the user may enter. A
 * checked flag records selection in a list. It is a public field and also has isChecked and
 * setChecked, so both routes read and write the same value.
 */
package com.renvovex.com.renvovex.bean;

/*
新增应付账款项目
 */

public class NewAccountsPayableBean {

    private String costName;
    private String costNo;
    private String entpName;
    private int id;
    /**
     * Kept as a double, unlike waitToPrivideTax, which is a string.
     */
    private double lastPayablePrice;
    /**
     * These ids default to 0 when never set, as ints do.
     */
    private int mtrlCostId;
    private int settle_id;
    /**
     * Numeric source code paired with the text source_type_name; the two are stored independently.
     */
    private int source_type;
    private String source_type_name;
    public boolean checked;

    private int salary_id;
    private int entpId;

    /**
     * Kept as a string, so any comparison against an entered amount must parse it first.
     */
    private String waitToPrivideTax;//	金额输入框= 可录入的最大金额

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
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

    public double getLastPayablePrice() {
        return lastPayablePrice;
    }

    public void setLastPayablePrice(double lastPayablePrice) {
        this.lastPayablePrice = lastPayablePrice;
    }

    public int getMtrlCostId() {
        return mtrlCostId;
    }

    public void setMtrlCostId(int mtrlCostId) {
        this.mtrlCostId = mtrlCostId;
    }

    public int getSettle_id() {
        return settle_id;
    }

    public void setSettle_id(int settle_id) {
        this.settle_id = settle_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public String getWaitToPrivideTax() {
        return waitToPrivideTax;
    }

    public void setWaitToPrivideTax(String waitToPrivideTax) {
        this.waitToPrivideTax = waitToPrivideTax;
    }
}
