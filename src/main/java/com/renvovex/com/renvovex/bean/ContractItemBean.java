/*
 * Represents one contract as a picker option. getPickerViewText supplies cntrName as the label, so
 * a picker shows the contract name. The id, number, party and mtrlPlanId are kept for the caller
 * to read after a choice. The checked flag is stored separately and never changes the label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ContractItemBean implements IPickerViewData {
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    private String cntrParty;
    private boolean checked;
    /**
     * Defaults to 0 when no material plan id has been set.
     */
    private int mtrlPlanId;
    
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
    
    
    public boolean isChecked(){
        return checked;
    }
    
    public void setChecked(boolean checked){
        this.checked = checked;
    }
    
    public int getMtrlPlanId(){
        return mtrlPlanId;
    }
    
    public void setMtrlPlanId(int mtrlPlanId){
        this.mtrlPlanId = mtrlPlanId;
    }
    
    @Override
    public String getPickerViewText(){
        // A null cntrName is returned as is, so an unnamed contract gives the picker null text.
        return this.cntrName;
    }
}
