/*
 * Represents one contract entry used both as a picker option, showing the contract name, and as a
 * multi-type list item whose type depends on id. Besides getters and setters it carries a public
 * checked flag and a separate private b_select flag.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CntrBean implements IPickerViewData,MultiItemEntity,Serializable{
    /**
     * id : 1
     * cntrId : 3
     * cntrNo : 7878635
     * cntrName : 测试合同
     * cntrStatusStr : 执行中
     */

    private int id;
    private int cntrId;
    private String cntrNo;
    private String cntrName;
    private String entpName;

    private String cntrStatusStr;
    public boolean checked;

    /**
     * Independent of the public checked field; nothing here keeps the two flags in step.
     */
    private boolean b_select;


    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    @Override
    public String getPickerViewText() {
        // Returns cntrName directly, so a contract with no name gives the picker null.
        return cntrName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getCntrStatusStr() {
        return cntrStatusStr;
    }

    public void setCntrStatusStr(String cntrStatusStr) {
        this.cntrStatusStr = cntrStatusStr;
    }

    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    @Override
    public int getItemType() {
        // An id of -1 maps to item type 1, and every other id maps to type 2; an entry whose id
        // was never set reads 0 and so counts as type 2.
        if(id == -1){
            return 1;
        }else{
            return 2;
        }
    }
}
