/*
 * Holds the detail record of one item that the class comment calls an initial contract, as a
 * mutable bean whose private fields each have a getter and setter pair. Most accessors pass values
 * through unchanged. getCntrPrice is the exception: it adds a currency unit on read, while its
 * setter stores the raw text. No field is computed from another and nothing is validated, so
 * callers keep related values such as the day count and the two time strings consistent. Because
 * the class is Serializable, Java serialization succeeds only if every non-transient field,
 * including the attachment list and its Upload elements, is serializable as well.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 起初合同详情
 * **/
public class QiChuCntrDetaiBean implements Serializable {
    /**
     * addTime is a long while cntrStartTime and cntrEndTime are strings, so the two kinds of time
     * need different handling by callers; addTime reads 0 until it is set.
     */
    private long addTime;
    private String addUserName;
    private int addUserNo;
    private int baseType;
    /**
     * The money values here (budMoney, cntrPrice, riskMoney, subMoney) are held as strings, so
     * this class does no arithmetic or rounding and returns exactly the text it was given, or null
     * if none was set.
     */
    private String budMoney;//预算金额
    private String chargeUserName;
    private String cntrChargeName;
    private int cntrChargeNo;
    private String cntrContent;
    /**
     * cntrDays is stored on its own and is never derived from cntrStartTime or cntrEndTime, so
     * changing either date leaves it as it was.
     */
    private int cntrDays;//合同天数
    private String cntrEndTime;
    private String cntrName;
    private String cntrNo;
    private String cntrParty;
    private String cntrPrice;
    private String cntrStartTime;
    /**
     * cntrStatus, cntrType and baseType are plain int codes with no range check, and each reads 0
     * until set.
     */
    private int cntrStatus;
    private int cntrType;
    /**
     * cntrTypeStr is set separately from cntrType and is never computed from it, so the code and
     * its text can disagree if only one is updated.
     */
    private String cntrTypeStr;
    private String contactName;
    private String ensureInfo;//保障计算
    private int ensureMonth;//保障期
    private int ensurePer;
    private int excpCount;
    private int flag;
    /**
     * id is a primitive int, so a bean that was never filled in reports 0 rather than null.
     */
    private int id;//合同id
    private String otherDesc;
    private String payTypeDesc;
    private String phone;//联系电话
    private int projId;
    private String riskMoney;//风险金额
    private String subMoney;//工资计提
    private int subProjId;
    private String subProjName;
    /**
     * taxType is an int rather than a boolean, so any value is accepted, and it reads 0 until set.
     */
    private int taxType;//是否含税
    private int unusualCount;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public int getAddUserNo() {
        return addUserNo;
    }

    public void setAddUserNo(int addUserNo) {
        this.addUserNo = addUserNo;
    }

    public int getBaseType() {
        return baseType;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public String getBudMoney() {
        return budMoney;
    }

    public void setBudMoney(String budMoney) {
        this.budMoney = budMoney;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getCntrChargeName() {
        return cntrChargeName;
    }

    public void setCntrChargeName(String cntrChargeName) {
        this.cntrChargeName = cntrChargeName;
    }

    public int getCntrChargeNo() {
        return cntrChargeNo;
    }

    public void setCntrChargeNo(int cntrChargeNo) {
        this.cntrChargeNo = cntrChargeNo;
    }

    public String getCntrContent() {
        return cntrContent;
    }

    public void setCntrContent(String cntrContent) {
        this.cntrContent = cntrContent;
    }

    public int getCntrDays() {
        return cntrDays;
    }

    public void setCntrDays(int cntrDays) {
        this.cntrDays = cntrDays;
    }

    public String getCntrEndTime() {
        return cntrEndTime;
    }

    public void setCntrEndTime(String cntrEndTime) {
        this.cntrEndTime = cntrEndTime;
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

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    /**
     * The stored text is joined with the unit on every read, for example "1200" becomes "1200元".
     * If the field was never set, string concatenation gives "null元".
     */
    public String getCntrPrice() {
        return cntrPrice + "元";
    }

    /**
     * Stores the value as given, without the unit. Passing a getCntrPrice result back in therefore
     * doubles the suffix: setting "1200", reading it, and setting that result makes the next read
     * "1200元元".
     */
    public void setCntrPrice(String cntrPrice) {
        this.cntrPrice = cntrPrice;
    }

    public String getCntrStartTime() {
        return cntrStartTime;
    }

    public void setCntrStartTime(String cntrStartTime) {
        this.cntrStartTime = cntrStartTime;
    }

    public int getCntrStatus() {
        return cntrStatus;
    }

    public void setCntrStatus(int cntrStatus) {
        this.cntrStatus = cntrStatus;
    }

    public int getCntrType() {
        return cntrType;
    }

    public void setCntrType(int cntrType) {
        this.cntrType = cntrType;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getEnsureMonth() {
        return ensureMonth;
    }

    public void setEnsureMonth(int ensureMonth) {
        this.ensureMonth = ensureMonth;
    }

    public int getEnsurePer() {
        return ensurePer;
    }

    public void setEnsurePer(int ensurePer) {
        this.ensurePer = ensurePer;
    }

    public int getExcpCount() {
        return excpCount;
    }

    public void setExcpCount(int excpCount) {
        this.excpCount = excpCount;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getRiskMoney() {
        return riskMoney;
    }

    public void setRiskMoney(String riskMoney) {
        this.riskMoney = riskMoney;
    }

    public String getSubMoney() {
        return subMoney;
    }

    public void setSubMoney(String subMoney) {
        this.subMoney = subMoney;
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

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getUnusualCount() {
        return unusualCount;
    }

    public void setUnusualCount(int unusualCount) {
        this.unusualCount = unusualCount;
    }

    public String getCntrTypeStr() {
        return cntrTypeStr;
    }

    public void setCntrTypeStr(String cntrTypeStr) {
        this.cntrTypeStr = cntrTypeStr;
    }

    public String getEnsureInfo() {
        return ensureInfo;
    }

    public void setEnsureInfo(String ensureInfo) {
        this.ensureInfo = ensureInfo;
    }


    /**
     * budPrice is an int, so unlike the string amounts above it cannot hold a fractional part.
     * Although it is declared after the accessors, it is an ordinary instance field like the rest.
     */
    private int budPrice;//预算单价

    public int getBudPrice() {
        return budPrice;
    }

    public void setBudPrice(int budPrice) {
        this.budPrice = budPrice;
    }

    //退场情况
    private int settlementType;
    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    private int entpId;
    private String innerNo;
    /**
     * attachs stays null until setAttachs is called; the getter returns this same list object, so
     * changes made through it change the bean.
     */
    private List<UploadAttach.Upload> attachs;

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public String getInnerNo() {
        return innerNo;
    }

    public void setInnerNo(String innerNo) {
        this.innerNo = innerNo;
    }

    public List<UploadAttach.Upload> getAttachs() {
        return attachs;
    }

    /**
     * Keeps the reference it is given without copying, so later changes to the caller's list show
     * up here.
     */
    public void setAttachs(List<UploadAttach.Upload> attachs) {
        this.attachs = attachs;
    }
}
