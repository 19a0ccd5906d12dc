/*
 * Serializable carrier for a salary payment request: names, project and cntr references, cost and
 * tax amounts, the SalaryApplyBean rows and uploaded attachments, all behind plain getters and
 * setters. cost_money and tax_money are doubles while lastPayablePrice and lastPayableTax are
 * Strings, so code that mixes them has to convert one side. Serializing an instance also
 * serializes both lists, so their element types must be serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class PaySalaryBean implements Serializable {
    private String apply_name;
    private int projId;
    private String remark;
    /**
     * A double can't hold many decimal amounts exactly; for example 0.1 + 0.2 gives
     * 0.30000000000000004. Round before display or comparison.
     */
    private double cost_money;
    private double tax_money;
    private int tmplId;
    /**
     * Getters return the stored list objects, so callers that add or remove rows change this bean
     * directly. Both lists stay null until their setters run.
     */
    private List<SalaryApplyBean> lists;
    private List<UploadAttach.Upload> attaches;
    private String projectName;
    /**
     * The int ids (projId, tmplId, cntrId, billId) default to 0 when unset, so 0 is the only way
     * this class can show a missing reference.
     */
    private int cntrId;
    private String cntrNo;
    private int salary_pay_type;
    private String lastPayablePrice;
    private String lastPayableTax;
    private String cntrName;
    private int billId;//账单id

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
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

    public double getCost_money() {
        return cost_money;
    }

    public void setCost_money(double cost_money) {
        this.cost_money = cost_money;
    }

    public double getTax_money() {
        return tax_money;
    }

    public void setTax_money(double tax_money) {
        this.tax_money = tax_money;
    }

    public int getTmplId() {
        return tmplId;
    }

    public void setTmplId(int tmplId) {
        this.tmplId = tmplId;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<SalaryApplyBean> getLists() {
        return lists;
    }

    public void setLists(List<SalaryApplyBean> lists) {
        this.lists = lists;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public int getSalary_pay_type() {
        return salary_pay_type;
    }

    public void setSalary_pay_type(int salary_pay_type) {
        this.salary_pay_type = salary_pay_type;
    }

    public String getLastPayablePrice() {
        return lastPayablePrice;
    }

    public void setLastPayablePrice(String lastPayablePrice) {
        this.lastPayablePrice = lastPayablePrice;
    }

    public String getLastPayableTax() {
        return lastPayableTax;
    }

    public void setLastPayableTax(String lastPayableTax) {
        this.lastPayableTax = lastPayableTax;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }
}
