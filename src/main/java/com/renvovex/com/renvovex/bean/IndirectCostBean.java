/*
 * Pairs an id with a cost name and offers that name as its picker text.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class IndirectCostBean implements IPickerViewData {
    private int id;
    private String costName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    /**
     * Returns costName directly, so the picker text is null until setCostName runs.
     */
    @Override
    public String getPickerViewText() {
        return costName;
    }
}
