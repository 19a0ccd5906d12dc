/*
 * Holds one cost category: a display name, a category code kept as a string (1001 in the sample),
 * and a numeric id.
 */
package com.renvovex.com.renvovex.bean;

public class CostBean {
    /**
     * costName : 清包工
     * costNo : 1001
     * id : 1
     */
    private String costName;
    /**
     * A String keeps any leading zeros of a code that an int would drop.
     */
    private String costNo;
    private int id;
    
    public String getCostName(){
        return costName;
    }
    
    public void setCostName(String costName){
        this.costName = costName;
    }
    
    public String getCostNo(){
        return costNo;
    }
    
    public void setCostNo(String costNo){
        this.costNo = costNo;
    }
    
    public int getId(){
        return id;
    }
    
    public void setId(int id){
        this.id = id;
    }
}
