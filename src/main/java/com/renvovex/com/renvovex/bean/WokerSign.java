/*
 * Serializable id and sign_name pair that can also serve as a picker entry through
 * IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class WokerSign implements Serializable, IPickerViewData {
    private int id;
    private String sign_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    /**
     * The picker text is sign_name unchanged, so a null name reaches the picker as null.
     */
    @Override
    public String getPickerViewText() {
        return sign_name;
    }
}
