/*
 * Gathers a contract's settlement summary. It holds the contract id, name and number and the
 * enterprise. It also holds the settled amounts with and without tax, the amount still open for
 * settlement, an offsettable amount, and the project and sub-project ids with the sub-project
 * name. Accessors store and return values unchanged. All money is held as strings like 666.00, so
 * computing with it requires parsing and a null check.
 */
package com.renvovex.com.renvovex.bean;

public class CostInfo {
    /**
     * cntrId : 1
     * cntrName : 安卓2组程序员劳务施工班组合同
     * cntrNo : 001
     * entpId : 3
     * entpName : 安卓2组
     * money_settle : 666.00
     * money_tax_settle : 699.30
     * noBalanceMoney : 562.00
     * offsettableMoney : null
     * projId : 24
     * settle_type : 2
     * subProjId : 4
     * subProjName : 智慧城市
     */
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    /**
     * The id and the name are stored separately; setting one does not change the other.
     */
    private int entpId;
    private String entpName;
    private String money_settle;
    /**
     * In the sample 699.30 equals 666.00 × 1.05; nothing here derives it, so both amounts must be
     * set together.
     */
    private String money_tax_settle;
    private String noBalanceMoney;
    /**
     * Can be null, as the sample shows, so check it before parsing.
     */
    private String offsettableMoney;
    private int projId;
    /**
     * An int code whose meanings are not listed here (2 in the sample); an unset value reads 0.
     */
    private int settle_type;
    private int subProjId;
    /**
     * Set independently of subProjId, so the two can disagree if only one is updated.
     */
    private String subProjName;
    
    public int getCntrId(){
        return cntrId;
    }
    
    public void setCntrId(int cntrId){
        this.cntrId = cntrId;
    }
    
    public String getCntrName(){
        return cntrName;
    }
    
    public void setCntrName(String cntrName){
        this.cntrName = cntrName;
    }
    
    public String getCntrNo(){
        return cntrNo;
    }
    
    public void setCntrNo(String cntrNo){
        this.cntrNo = cntrNo;
    }
    
    public int getEntpId(){
        return entpId;
    }
    
    public void setEntpId(int entpId){
        this.entpId = entpId;
    }
    
    public String getEntpName(){
        return entpName;
    }
    
    public void setEntpName(String entpName){
        this.entpName = entpName;
    }
    
    public String getMoney_settle(){
        return money_settle;
    }
    
    public void setMoney_settle(String money_settle){
        this.money_settle = money_settle;
    }
    
    public String getMoney_tax_settle(){
        return money_tax_settle;
    }
    
    public void setMoney_tax_settle(String money_tax_settle){
        this.money_tax_settle = money_tax_settle;
    }
    
    public String getNoBalanceMoney(){
        return noBalanceMoney;
    }
    
    public void setNoBalanceMoney(String noBalanceMoney){
        this.noBalanceMoney = noBalanceMoney;
    }
    
    public String getOffsettableMoney(){
        return offsettableMoney;
    }
    
    public void setOffsettableMoney(String offsettableMoney){
        this.offsettableMoney = offsettableMoney;
    }
    
    public int getProjId(){
        return projId;
    }
    
    public void setProjId(int projId){
        this.projId = projId;
    }
    
    public int getSettle_type(){
        return settle_type;
    }
    
    public void setSettle_type(int settle_type){
        this.settle_type = settle_type;
    }
    
    public int getSubProjId(){
        return subProjId;
    }
    
    public void setSubProjId(int subProjId){
        this.subProjId = subProjId;
    }
    
    public String getSubProjName(){
        return subProjName;
    }
    
    public void setSubProjName(String subProjName){
        this.subProjName = subProjName;
    }
}
