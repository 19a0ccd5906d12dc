/*
 * Holds an enterprise id and name for picker lists, plus a second id field filled from other
 * sources.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

/**
 * 选择企业使用的
 */
public class EntpBean implements IPickerViewData {
    /**
     * entpId : 13
     * entpName : 联系人是哈哈哈v1.0
     */

    private int entpId;
    private String entpName;

    private int id;//其它人接口返回的企业id

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    /**
     * The picker shows entpName; entpId and id are independent and no setter copies one into the
     * other.
     */
    @Override
    public String getPickerViewText() {
        return entpName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
