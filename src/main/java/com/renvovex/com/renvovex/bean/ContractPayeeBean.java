/*
 * Pairs a payee enterprise name with its numeric id through plain accessors; an unset entprId
 * reads 0.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 付款申请收款单位
 */
public class ContractPayeeBean {
    private String entpName;
    private int entprId;
    
    public String getEntpName(){
        return entpName;
    }
    
    public void setEntpName(String entpName){
        this.entpName = entpName;
    }
    
    public int getEntprId(){
        return entprId;
    }
    
    public void setEntprId(int entprId){
        this.entprId = entprId;
    }
}
