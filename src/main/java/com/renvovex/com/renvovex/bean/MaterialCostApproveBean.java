/*
 * Collects the fields of one cost application in private fields behind get/set pairs, and
 * implements Serializable. Most numbers are boxed Integer or Double values, so null means not
 * provided; unboxing an unset value, e.g. double d = bean.getMoney_total(), throws
 * NullPointerException. projId, ziGouId and tmplId are primitive ints that default to 0 instead.
 * No method derives or checks one amount against another, so totals, tax and payment amounts are
 * stored exactly as each setter receives them.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it. Serializing an instance also writes attaches and lists, so their
 * element types must be serializable.
 */
public class MaterialCostApproveBean implements Serializable{

    /**
     * Primitive, so unlike the boxed ids it can never be null and reads 0 until set.
     */
    private int projId; //项目部id
    private Integer subProjId;  //隶属专业
    /**
     * A single string; nothing here splits or parses it into separate ids.
     */
    private String costDetailIds;   //费用明细
    private Integer other_type_id;  //其他费用类型
    private String other_type_name; //同上
    private Integer costId; //费用类型
    private String costName;
    /**
     * Each amount is independent, so setting the total does not update the pre-tax or tax parts,
     * and keeping them consistent is up to callers.
     */
    private Double money_total; //申请总计
    private Double money_other; //税前--金额
    private Double money_tax_other; //税金
    private Double money_tax_total; //申请总计（征税）
    private Double money_pay;   //已付款
    private Double money_settle;    //结算
    private Double money_spare; //本次申请
    private Integer cntrId; //合同
    private String remark;  //申请备注
    private String remark_other;    //其他备注
    private List<UploadAttach.Upload> attaches; //附件
    /**
     * Holds the caller's list by reference, as the accessors below show.
     */
    private List<ToProcureSettlementBean> lists;    //本次申请

    /**
     * The fields from here down have no inline notes. entpId, prchTaxType, money_offset and
     * money_payable can be null, while ziGouId defaults to 0.
     */
    private Integer entpId;
    private Integer prchTaxType;
    private Double money_offset;
    private int ziGouId;
    private Double money_payable;


    public String getCostDetailIds() {
        return costDetailIds;
    }

    public void setCostDetailIds(String costDetailIds) {
        this.costDetailIds = costDetailIds;
    }

    /**
     * The getter and setter for costId are split around costName's pair, which has no effect on
     * behavior.
     */
    public Integer getCostId() {
        return costId;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public void setCostId(Integer costId) {
        this.costId = costId;
    }

    public Double getMoney_other() {
        return money_other;
    }

    public void setMoney_other(Double money_other) {
        this.money_other = money_other;
    }

    public Double getMoney_pay() {
        return money_pay;
    }

    public void setMoney_pay(Double money_pay) {
        this.money_pay = money_pay;
    }

    public Double getMoney_settle() {
        return money_settle;
    }

    public void setMoney_settle(Double money_settle) {
        this.money_settle = money_settle;
    }

    public Double getMoney_spare() {
        return money_spare;
    }

    public void setMoney_spare(Double money_spare) {
        this.money_spare = money_spare;
    }

    public Double getMoney_tax_other() {
        return money_tax_other;
    }

    public void setMoney_tax_other(Double money_tax_other) {
        this.money_tax_other = money_tax_other;
    }

    /**
     * Reads a field declared further down; Java resolves fields regardless of where they appear in
     * the class.
     */
    public Double getMoney_tax_settle() {
        return money_tax_settle;
    }

    public void setMoney_tax_settle(Double money_tax_settle) {
        this.money_tax_settle = money_tax_settle;
    }

    public Double getMoney_tax_total() {
        return money_tax_total;
    }

    public void setMoney_tax_total(Double money_tax_total) {
        this.money_tax_total = money_tax_total;
    }

    public Double getMoney_total() {
        return money_total;
    }

    public void setMoney_total(Double money_total) {
        this.money_total = money_total;
    }

    /**
     * Like the other Double amounts, it is null until set, and it is only reached through its
     * getter and setter.
     */
    private Double money_tax_settle;

    public Integer getOther_type_id() {
        return other_type_id;
    }

    public void setOther_type_id(Integer other_type_id) {
        this.other_type_id = other_type_id;
    }

    public String getOther_type_name() {
        return other_type_name;
    }

    public void setOther_type_name(String other_type_name) {
        this.other_type_name = other_type_name;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark_other() {
        return remark_other;
    }

    public void setRemark_other(String remark_other) {
        this.remark_other = remark_other;
    }

    /**
     * Primitive, so an instance that never had setTmplId called reports 0.
     */
    private int tmplId;

    public int getTmplId() {
        return tmplId;
    }

    public void setTmplId(int tmplId) {
        this.tmplId = tmplId;
    }

    /**
     * Returns the stored list reference, or null, exactly as given to setAttaches.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list are visible here.
     */
    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    /**
     * Returns the same list object passed to setLists, or null if it was never set.
     */
    public List<ToProcureSettlementBean> getLists() {
        return lists;
    }

    public void setLists(List<ToProcureSettlementBean> lists) {
        this.lists = lists;
    }

    /**
     * Boxed, so null can mean no sub-project was chosen, as distinct from an id of 0.
     */
    public Integer getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(Integer subProjId) {
        this.subProjId = subProjId;
    }

    public Integer getCntrId() {
        return cntrId;
    }

    public void setCntrId(Integer cntrId) {
        this.cntrId = cntrId;
    }

    public Integer getEntpId() {
        return entpId;
    }

    public void setEntpId(Integer entpId) {
        this.entpId = entpId;
    }

    public Integer getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(Integer prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public Double getMoney_offset() {
        return money_offset;
    }

    public void setMoney_offset(Double money_offset) {
        this.money_offset = money_offset;
    }

    /**
     * Returns 0 when never set, unlike the boxed fields, which would return null.
     */
    public int getZiGouId() {
        return ziGouId;
    }

    public void setZiGouId(int ziGouId) {
        this.ziGouId = ziGouId;
    }

    /**
     * Null until setMoney_payable runs, and not computed from the other amounts.
     */
    public Double getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(Double money_payable) {
        this.money_payable = money_payable;
    }
}
