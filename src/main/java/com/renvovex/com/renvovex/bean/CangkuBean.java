/*
 * Describes one selectable picker entry. It implements IPickerViewData, whose getPickerViewText
 * returns cangku_name as the shown text, and keeps the other fields behind plain getters and
 * setters.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class CangkuBean implements IPickerViewData {
    private int id;
    private String cangku_name;
    private int cangku_type;

    
    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }


    private String qrCodePath;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCangku_name() {
        return cangku_name;
    }

    public void setCangku_name(String cangku_name) {
        this.cangku_name = cangku_name;
    }

    public int getCangku_type() {
        return cangku_type;
    }

    public void setCangku_type(int cangku_type) {
        this.cangku_type = cangku_type;
    }

    /**
     * If cangku_name was never set, the picker receives null, and renaming an entry changes its
     * shown text at once.
     */
    @Override
    public String getPickerViewText() {
        //这里的文本表示在picker中显示的值
        return cangku_name;
    }
}
