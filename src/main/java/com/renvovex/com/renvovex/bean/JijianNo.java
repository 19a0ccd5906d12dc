/*
 * Pairs a jijian_id with its jijian_no and implements IPickerViewData so a picker can list the
 * entry by its number.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class JijianNo implements IPickerViewData {
    private int jijian_id;
    private String jijian_no;

    public int getJijian_id() {
        return jijian_id;
    }

    public void setJijian_id(int jijian_id) {
        this.jijian_id = jijian_id;
    }

    public String getJijian_no() {
        return jijian_no;
    }

    public void setJijian_no(String jijian_no) {
        this.jijian_no = jijian_no;
    }

    /**
     * The picker label is jijian_no as set, so an instance without it yields null.
     */
    @Override
    public String getPickerViewText() {
        return jijian_no;
    }
}
