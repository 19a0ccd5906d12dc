/*
 * Holds one payable line: the company and enterprise it belongs to, bill and payable ids, and
 * payable, settled, already-paid and last-payable amounts, each split into price and tax. It also
 * carries cost, sub-project and remark text and a checked flag. It is Serializable and has only
 * plain accessors with no derived values, so callers must work out any totals or remaining amounts
 * from these fields. Amounts are doubles, so sums can pick up binary rounding; for example 0.1 +
 * 0.2 gives 0.30000000000000004.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AccountsPayableBean implements Serializable{

    /**
     * checked : true
     * companyNo : 426
     * mybillId : 677
     * entpId : 119
     * payablePrice : -1
     * payableTax : -2
     * payableId : 562
     * fundResc : 1
     * remark : 审批通过[未结算] ;
     * mtrlCostId : 0
     * settleCostId : 0
     */

    private boolean checked;
    /**
     * The int and double fields are primitives that read 0 when never set, so an unset value
     * cannot be told from a real 0; the sample above shows 0 for mtrlCostId and settleCostId.
     */
    private int companyNo;
    private int mybillId;
    private int entpId;
    private String entpName;
    /**
     * payablePrice and payableTax can be negative, as the sample values -1 and -2 above show;
     * nothing here limits their sign.
     */
    private double payablePrice;
    private double payableTax;
    private int payableId;
    private int fundResc;
    private String remark;
    private int mtrlCostId;
    private int settleCostId;
    /**
     * The settled pair is stored apart from the payable pair; this class never compares or
     * combines them.
     */
    private double settlePrice;
    private double settleTax;
    /**
     * alreadyPayPrice : 0
     * alreadyPayTax : 0
     * lastPayablePrice : 0
     * lastPayableTax : 0
     * id : 3556
     */

    private String acctChargeName;
    /**
     * The already-paid and last-payable pairs also keep price and tax apart, and all four read 0.0
     * until set, which matches the zero sample values above.
     */
    private double alreadyPayPrice;
    private double alreadyPayTax;
    private double lastPayablePrice;
    private double lastPayableTax;
    /**
     * id is kept apart from payableId and mybillId; the class stores all three ids and never links
     * them.
     */
    private int id;
    private String costName;
    private String costNo;
    private String subProjName;
    private int subProjId;
    /**
     * A String, unlike the money fields, so it holds whatever text was supplied and is never
     * parsed here.
     */
    private String waitToPrivideTax;
    /**
     * payment and billMoney are separate doubles; no method here works out one from the other or
     * from the price and tax fields.
     */
    private double payment;
    private double billMoney;


    public String getAcctChargeName() {
        return acctChargeName;
    }

    public void setAcctChargeName(String acctChargeName) {
        this.acctChargeName = acctChargeName;
    }

    public double getAlreadyPayPrice() {
        return alreadyPayPrice;
    }

    public void setAlreadyPayPrice(double alreadyPayPrice) {
        this.alreadyPayPrice = alreadyPayPrice;
    }

    public double getAlreadyPayTax() {
        return alreadyPayTax;
    }

    public void setAlreadyPayTax(double alreadyPayTax) {
        this.alreadyPayTax = alreadyPayTax;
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

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getFundResc() {
        return fundResc;
    }

    public void setFundResc(int fundResc) {
        this.fundResc = fundResc;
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

    public double getLastPayableTax() {
        return lastPayableTax;
    }

    public void setLastPayableTax(double lastPayableTax) {
        this.lastPayableTax = lastPayableTax;
    }

    public int getMtrlCostId() {
        return mtrlCostId;
    }

    public void setMtrlCostId(int mtrlCostId) {
        this.mtrlCostId = mtrlCostId;
    }

    public double getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
    }

    public double getPayableTax() {
        return payableTax;
    }

    public void setPayableTax(double payableTax) {
        this.payableTax = payableTax;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSettleCostId() {
        return settleCostId;
    }

    public void setSettleCostId(int settleCostId) {
        this.settleCostId = settleCostId;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public double getSettleTax() {
        return settleTax;
    }

    public void setSettleTax(double settleTax) {
        this.settleTax = settleTax;
    }

    /**
     * checked is false until setChecked is called, and only the accessors use it.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getMybillId() {
        return mybillId;
    }

    public void setMybillId(int mybillId) {
        this.mybillId = mybillId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getWaitToPrivideTax() {
        return waitToPrivideTax;
    }

    public void setWaitToPrivideTax(String waitToPrivideTax) {
        this.waitToPrivideTax = waitToPrivideTax;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public int getPayableId() {
        return payableId;
    }

    public void setPayableId(int payableId) {
        this.payableId = payableId;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }
}
