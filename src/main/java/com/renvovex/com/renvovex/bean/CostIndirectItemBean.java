/*
 * Holds one indirect-cost line: an overhead type name and the float amount already spent for it.
 * CostIndirectBean keeps these lines in its records list.
 */
package com.renvovex.com.renvovex.bean;

public class CostIndirectItemBean {
    private String overHeadTypeName;
    /**
     * A float, so an amount like 0.1 is held only approximately.
     */
    private float alreadyMakeMoney;
    
    public String getOverHeadTypeName(){
        return overHeadTypeName;
    }
    
    public void setOverHeadTypeName(String overHeadTypeName){
        this.overHeadTypeName = overHeadTypeName;
    }
    
    public float getAlreadyMakeMoney(){
        return alreadyMakeMoney;
    }
    
    public void setAlreadyMakeMoney(float alreadyMakeMoney){
        this.alreadyMakeMoney = alreadyMakeMoney;
    }
}
