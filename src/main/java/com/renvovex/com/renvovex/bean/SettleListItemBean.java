/*
 * Mutable record of one settlement list item, with a getter and setter for every field and no
 * logic. The cntr, bud and settle quantities, prices and totals sit side by side with ids, work
 * description fields and attachments. Four amounts use boxed Double while the rest are primitives,
 * and that choice decides what an unset value looks like: 0 for an int or double, null for a
 * Double. Nothing keeps attachCount equal to the size of attaches, or settleTotalMoney equal to
 * settleQpy times settleMoney.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class SettleListItemBean {
    private long addTime;
    private int addUserNo;
    private int attachCount;
    private ArrayList<UploadAttach.Upload> attaches;
    private int baseType;
    /**
     * budPrice is a primitive double but budQpy is a String, so any bud-side total needs budQpy
     * parsed first, e.g. 2.5 * Double.parseDouble("4") = 10.0.
     */
    private double budPrice;
    private String budQpy;
    /**
     * budWorkId and the excp ids are ints here but Strings in SettleBillBean.SettleBill, so
     * copying between the two needs Integer.parseInt, which throws NumberFormatException on a null
     * or non-numeric value.
     */
    private int budWorkId;
    private String calcRule;
    private int cntrId;
    /**
     * cntrMoney, cntrQpy and cntrTotalMoney are boxed, so they stay null until they are set.
     * Assigning getCntrMoney() to a double unboxes the value and throws NullPointerException while
     * the field is still null.
     */
    private Double cntrMoney;
    private Double cntrQpy;
    private Double cntrTotalMoney;
    private int companyNo;

    /**
     * The four excp ids are primitive ints, so an absent id reads as 0 rather than null.
     */
    private int excpPriceId;
    private int excpQpyId;
    private int excpSettlePriceId;
    private int excpSettleQpyId;
    private int id;
    private int projId;
    private double settleMoney;
    private double settleQpy;
    private String settleQpyFormula;
    /**
     * This value is stored, not computed: with settleQpy 4 and settleMoney 2.5, it still holds
     * whatever was last set rather than 10.0, unless the setter is called with that product.
     */
    private double settleTotalMoney;
    private int subProjId;
    private String subProjName;
    private String unit;
    private String workContent;
    private int workId;
    private String workName;
    /**
     * lastQpy is text while settleQpy is a double, so comparing the two needs parsing.
     */
    private String lastQpy;//批复量（上次）
    private String workRealType;
    private int workSource;
    private int workType;
    private String originUnit;

    private String cycle;

    /**
     * isFlag is a primitive int, so it reads as 0 if it is never set.
     */
    private int isFlag ;
    /**
     * Boxed like the cntr amounts, so it is null until setTotalMoney is called; because
     * setTotalMoney takes a primitive double, it can never put null back.
     */
    private Double totalMoney ;//组合价

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getAddUserNo() {
        return addUserNo;
    }

    public void setAddUserNo(int addUserNo) {
        this.addUserNo = addUserNo;
    }

    public int getAttachCount() {
        return attachCount;
    }

    public void setAttachCount(int attachCount) {
        this.attachCount = attachCount;
    }

    public int getBaseType() {
        return baseType;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public String getBudQpy() {
        return budQpy;
    }

    public void setBudQpy(String budQpy) {
        this.budQpy = budQpy;
    }

    public String getLastQpy() {
        return lastQpy;
    }

    public void setLastQpy(String lastQpy) {
        this.lastQpy = lastQpy;
    }

    public double getBudPrice() {
        return budPrice;
    }

    public void setBudPrice(double budPrice) {
        this.budPrice = budPrice;
    }

    public int getBudWorkId() {
        return budWorkId;
    }

    public void setBudWorkId(int budWorkId) {
        this.budWorkId = budWorkId;
    }

    public String getCalcRule() {
        return calcRule;
    }

    public void setCalcRule(String calcRule) {
        this.calcRule = calcRule;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public Double getCntrMoney() {
        return cntrMoney;
    }

    /**
     * The setters for the boxed fields take a primitive double and autobox it, so after any call
     * the field is non-null. Passing a null Double to them unboxes the argument and throws.
     */
    public void setCntrMoney(double cntrMoney) {
        this.cntrMoney = cntrMoney;
    }

    public Double getCntrQpy() {
        return cntrQpy;
    }

    public void setCntrQpy(double cntrQpy) {
        this.cntrQpy = cntrQpy;
    }

    public Double getCntrTotalMoney() {
        return cntrTotalMoney;
    }

    public void setCntrTotalMoney(double cntrTotalMoney) {
        this.cntrTotalMoney = cntrTotalMoney;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getExcpPriceId() {
        return excpPriceId;
    }

    public void setExcpPriceId(int excpPriceId) {
        this.excpPriceId = excpPriceId;
    }

    public int getExcpQpyId() {
        return excpQpyId;
    }

    public void setExcpQpyId(int excpQpyId) {
        this.excpQpyId = excpQpyId;
    }

    public int getExcpSettlePriceId() {
        return excpSettlePriceId;
    }

    public void setExcpSettlePriceId(int excpSettlePriceId) {
        this.excpSettlePriceId = excpSettlePriceId;
    }

    public int getExcpSettleQpyId() {
        return excpSettleQpyId;
    }

    public void setExcpSettleQpyId(int excpSettleQpyId) {
        this.excpSettleQpyId = excpSettleQpyId;
    }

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

    public double getSettleMoney() {
        return settleMoney;
    }

    public void setSettleMoney(double settleMoney) {
        this.settleMoney = settleMoney;
    }

    public double getSettleQpy() {
        return settleQpy;
    }

    public void setSettleQpy(double settleQpy) {
        this.settleQpy = settleQpy;
    }

    public String getSettleQpyFormula() {
        return settleQpyFormula;
    }

    public void setSettleQpyFormula(String settleQpyFormula) {
        this.settleQpyFormula = settleQpyFormula;
    }

    public double getSettleTotalMoney() {
        return settleTotalMoney;
    }

    public void setSettleTotalMoney(double settleTotalMoney) {
        this.settleTotalMoney = settleTotalMoney;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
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

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkRealType() {
        return workRealType;
    }

    public void setWorkRealType(String workRealType) {
        this.workRealType = workRealType;
    }

    public int getWorkSource() {
        return workSource;
    }

    public void setWorkSource(int workSource) {
        this.workSource = workSource;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * Returns the stored ArrayList itself, not a copy, so edits made through it change this
     * object.
     */
    public ArrayList<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Keeps the given list reference, so a later change to that list is visible here; null is
     * accepted.
     */
    public void setAttaches(ArrayList<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getOriginUnit() {
        return originUnit;
    }

    public void setOriginUnit(String originUnit) {
        this.originUnit = originUnit;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }
}
