/*
 * Pairs sign_id with sign_name and returns sign_name as the picker view text. The picker therefore
 * shows the name, while sign_id is read separately through its getter.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class SingBean implements IPickerViewData {
    private int sign_id;
    private String sign_name;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    @Override
    public String getPickerViewText() {
        return sign_name;
    }
}
