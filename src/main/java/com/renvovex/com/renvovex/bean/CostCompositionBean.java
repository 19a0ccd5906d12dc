/*
 * Describes one cost-category line in a payment. It records the category name, code and id, the
 * settlement amount, the last and current payable amounts, the settlement and payable ids, the
 * project id, and the data source code with its text. Accessors store and return values unchanged.
 * Money amounts are strings such as 46970.00, so any sum or comparison must parse them first and
 * handle null.
 */
package com.renvovex.com.renvovex.bean;

public class CostCompositionBean {
    /**
     * billMoney : null
     * costName : 清包工
     * costNo : 1001
     * lastPayablePrice : 0.00
     * mtrlCostId : 1
     * payableId : null
     * payablePrice : null
     * settlePrice : 46970.00
     * settle_id : 4
     * source_type : 6
     * source_type_name : 劳务施工班组付款
     */
    private String billMoney;
    private String costName;
    private String costNo;
    private String lastPayablePrice;
    private int mtrlCostId;
    /**
     * Being an int, this reads 0 whenever no payable id has been set.
     */
    private int payableId;
    private String payablePrice;
    private String settlePrice;
    private int settle_id;
    /**
     * The numeric source code is kept apart from its text label, so setting one does not update
     * the other.
     */
    private int source_type;
    private String source_type_name;
    private int projId;
    
    /**
     * 投资金额
     */
    public String getBillMoney(){
        // Returned unchanged, so this can be null and must be checked before it is parsed.
        return billMoney;
    }
    
    public void setBillMoney(String billMoney){
        this.billMoney = billMoney;
    }
    
    /**
     * 类别名称
     */
    public String getCostName(){
        return costName;
    }
    
    public void setCostName(String costName){
        this.costName = costName;
    }
    
    /**
     * 类别编码
     */
    public String getCostNo(){
        return costNo;
    }
    
    public void setCostNo(String costNo){
        this.costNo = costNo;
    }
    
    /**
     * 上次应付款
     */
    public String getLastPayablePrice(){
        return lastPayablePrice;
    }
    
    public void setLastPayablePrice(String lastPayablePrice){
        this.lastPayablePrice = lastPayablePrice;
    }
    
    /**
     * 类别ID
     */
    public int getMtrlCostId(){
        return mtrlCostId;
    }
    
    public void setMtrlCostId(int mtrlCostId){
        this.mtrlCostId = mtrlCostId;
    }
    
    /**
     * 本次应付款
     */
    public int getPayableId(){
        return payableId;
    }
    
    public void setPayableId(int payableId){
        this.payableId = payableId;
    }
    
    /**
     * May return null, as in the sample, so check it before parsing it as an amount.
     */
    public String getPayablePrice(){
        return payablePrice;
    }
    
    public void setPayablePrice(String payablePrice){
        this.payablePrice = payablePrice;
    }
    
    /**
     * 本次建安成本
     */
    public String getSettlePrice(){
        return settlePrice;
    }
    
    public void setSettlePrice(String settlePrice){
        this.settlePrice = settlePrice;
    }
    
    /**
     * 本次结算ID，若来源不是结算，则结算ID为0
     */
    public int getSettle_id(){
        return settle_id;
    }
    
    public void setSettle_id(int settle_id){
        this.settle_id = settle_id;
    }
    
    /**
     * 数据来源 见 EnumUtils.CostSourceType
     */
    public int getSource_type(){
        return source_type;
    }
    
    public void setSource_type(int source_type){
        this.source_type = source_type;
    }
    
    /**
     * Text for source_type (6 pairs with its name in the sample); it is not derived from the code
     * here.
     */
    public String getSource_type_name(){
        return source_type_name;
    }
    
    public void setSource_type_name(String source_type_name){
        this.source_type_name = source_type_name;
    }
    
    /**
     * projId is absent from the sample above and reads 0 until set.
     */
    public int getProjId(){
        return projId;
    }
    
    public void setProjId(int projId){
        this.projId = projId;
    }
}
