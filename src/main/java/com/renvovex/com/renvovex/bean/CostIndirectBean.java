/*
 * Summarises indirect costs: a budget amount, the amount already spent, and per-type records.
 * Amounts are floats, so decimal values are stored approximately, and no code here checks that the
 * records add up to alreadyMakeMoney.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class CostIndirectBean {
    private float budMoney;
    private float alreadyMakeMoney;
    /**
     * Each entry is a CostIndirectItemBean; stays null until set.
     */
    private List<CostIndirectItemBean> records;
    
    public float getBudMoney(){
        return budMoney;
    }
    
    public void setBudMoney(float budMoney){
        this.budMoney = budMoney;
    }
    
    public float getAlreadyMakeMoney(){
        return alreadyMakeMoney;
    }
    
    public void setAlreadyMakeMoney(float alreadyMakeMoney){
        this.alreadyMakeMoney = alreadyMakeMoney;
    }
    
    public List<CostIndirectItemBean> getRecords(){
        return records;
    }
    
    public void setRecords(List<CostIndirectItemBean> records){
        this.records = records;
    }
}
