/*
 * Holds one cost record. Ids and type codes are ints, each paired with a display name string, and
 * every money amount is a preformatted string. The class doc shows a sample in which amounts can
 * be negative, such as money_total −0.05. Because amounts arrive as text, any arithmetic needs a
 * parse step first. The getters and setters only store and return values.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectCostBean {
    /**
     * "billId": 11533,
     * "fundResc": 1,
     * "sourceType": 7,
     * "sourceTypeName": "\t\t地板",
     * "spareType ": 7,
     * "costNo": "费-202005-0001",
     * "costName": "项目周期银行负利息",
     * "payMoney": "0.00",
     * "checkStatus": "审核通过",
     * "acct_type": 2,
     * "overHeadTypeName": "临时叉车费",
     * "money_pay": "0.00",
     * "money_total": "−0.05",
     * "money_offset": "0.00",
     * "money_final": "−0.05",
     * "payTime": 0,
     * "payTimeStr": "",
     * "data_type": 1,
     * "data_type_name": "自定义分摊"
     */

    private int billId;
    /**
     * A code that goes with fundRescName below. Both are stored separately, so nothing here keeps
     * them in step.
     */
    private int fundResc;
    private String fundRescName;
    /**
     * A code that goes with sourceTypeName. In the sample that name begins with tab characters,
     * and nothing here trims it before it is returned.
     */
    private int sourceType;
    private String sourceTypeName;
    private int spareType;
    private String costNo;
    private String costName;
    /**
     * Amount kept as text (0.00 in the sample), like the four money_ fields below.
     */
    private String payMoney;
    /**
     * userName and applyUserName are two distinct name fields, and neither appears in the sample.
     */
    private String userName;
    private String applyUserName;
    private String checkStatus;
    /**
     * Plain int code. The sample value is 2, and an unset value reads as 0.
     */
    private int acct_type;
    private String overHeadTypeName;
    /**
     * Four separate amount strings. None is computed from the others here, so each must be set on
     * its own.
     */
    private String money_pay;
    private String money_total;
    private String money_offset;
    private String money_final;
    /**
     * Time held as an int beside its own text form, payTimeStr. The two are set independently.
     */
    private int payTime;
    private String payTimeStr;
    /**
     * Not in the sample. It stays null unless set.
     */
    private String recObjName;
    /**
     * A code paired with data_type_name. The sample pairs 1 with 自定义分摊.
     */
    private int data_type;
    private String data_type_name;

    /**
     * The accessors below run in alphabetical order by field name, not in declaration order.
     */
    public int getAcct_type() {
        return acct_type;
    }

    public void setAcct_type(int acct_type) {
        this.acct_type = acct_type;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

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

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public String getData_type_name() {
        return data_type_name;
    }

    public void setData_type_name(String data_type_name) {
        this.data_type_name = data_type_name;
    }

    public int getFundResc() {
        return fundResc;
    }

    public void setFundResc(int fundResc) {
        this.fundResc = fundResc;
    }

    public String getFundRescName() {
        return fundRescName;
    }

    public void setFundRescName(String fundRescName) {
        this.fundRescName = fundRescName;
    }

    public String getMoney_final() {
        return money_final;
    }

    public void setMoney_final(String money_final) {
        this.money_final = money_final;
    }

    public String getMoney_offset() {
        return money_offset;
    }

    public void setMoney_offset(String money_offset) {
        this.money_offset = money_offset;
    }

    public String getMoney_pay() {
        return money_pay;
    }

    public void setMoney_pay(String money_pay) {
        this.money_pay = money_pay;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getOverHeadTypeName() {
        return overHeadTypeName;
    }

    public void setOverHeadTypeName(String overHeadTypeName) {
        this.overHeadTypeName = overHeadTypeName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayTime() {
        return payTime;
    }

    public void setPayTime(int payTime) {
        this.payTime = payTime;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public String getRecObjName() {
        return recObjName;
    }

    public void setRecObjName(String recObjName) {
        this.recObjName = recObjName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public int getSpareType() {
        return spareType;
    }

    public void setSpareType(int spareType) {
        this.spareType = spareType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
