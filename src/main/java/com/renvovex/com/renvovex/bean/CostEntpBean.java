/*
 * Links a cost record id to an enterprise name, together with text labels for the account type and
 * the status. Both labels are plain strings set from outside and are not derived from any code in
 * this class.
 */
package com.renvovex.com.renvovex.bean;

public class CostEntpBean {
    /**
     * acctType_name : 付款
     * costId : 1
     * status_name : 数据状态是已经审批回来的
     */
    private String acctType_name;
    /**
     * Reads 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int costId;
    private String entpName;
    private String status_name;
    
    public String getAcctType_name(){
        return acctType_name;
    }
    
    public void setAcctType_name(String acctType_name){
        this.acctType_name = acctType_name;
    }
    
    public int getCostId(){
        return costId;
    }
    
    public void setCostId(int costId){
        this.costId = costId;
    }
    
    public String getEntpName(){
        return entpName;
    }
    
    public void setEntpName(String entpName){
        this.entpName = entpName;
    }
    
    public String getStatus_name(){
        return status_name;
    }
    
    public void setStatus_name(String status_name){
        this.status_name = status_name;
    }
}
