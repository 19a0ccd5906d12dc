/*
 * Holds a plain contract summary: id, name, number, party and an integer count in mtrl_count. Its
 * getters and setters store and return values without checks.
 */
package com.renvovex.com.renvovex.bean;

public class ContractListBean {
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    private String cntrParty;
    /**
     * The accessors keep the underscore spelling (getMtrl_count/setMtrl_count), so anything
     * matching by property name sees mtrl_count; an unset count reads 0.
     */
    private int mtrl_count;
    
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
    
    public String getCntrParty(){
        return cntrParty;
    }
    
    public void setCntrParty(String cntrParty){
        this.cntrParty = cntrParty;
    }
    
    public int getMtrl_count(){
        return mtrl_count;
    }
    
    public void setMtrl_count(int mtrl_count){
        this.mtrl_count = mtrl_count;
    }
}
