/*
 * Flags exceptions on a purchase record. Two booleans mark check and price exceptions, price_excps
 * lists typed ExcpMtr entries, and count_excps keeps a raw fastjson JSONObject whose keys callers
 * must read themselves.
 */
package com.renvovex.com.renvovex.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CostExcpBean {
    /**
     * id : 1
     * prchNo : CGBH002
     * b_excp_check : true
     * b_excp_price : true
     */
    private int id;
    private String prchNo;
    /**
     * Both flags default to false, so an unset flag reads as "no exception".
     */
    private boolean b_excp_check;
    private boolean b_excp_price;
    /**
     * Stays null until set, so callers should check it before iterating.
     */
    private List<ExcpMtr> price_excps;
    
    public int getId(){
        return id;
    }
    
    public void setId(int id){
        this.id = id;
    }
    
    public String getPrchNo(){
        return prchNo;
    }
    
    public void setPrchNo(String prchNo){
        this.prchNo = prchNo;
    }
    
    public boolean isB_excp_check(){
        return b_excp_check;
    }
    
    public void setB_excp_check(boolean b_excp_check){
        this.b_excp_check = b_excp_check;
    }
    
    public boolean isB_excp_price(){
        return b_excp_price;
    }
    
    public void setB_excp_price(boolean b_excp_price){
        this.b_excp_price = b_excp_price;
    }
    
    public List<ExcpMtr> getPrice_excps(){
        return price_excps;
    }
    
    public void setPrice_excps(List<ExcpMtr> price_excps){
        this.price_excps = price_excps;
    }
    
    /**
     * Returns the live JSONObject reference, so changes made through it show up in this bean.
     */
    public JSONObject getCount_excps(){
        return count_excps;
    }
    
    public void setCount_excps(JSONObject count_excps){
        this.count_excps = count_excps;
    }
    
    /**
     * Declared after its accessors, which Java allows; it is null until set.
     */
    private JSONObject count_excps;
}
