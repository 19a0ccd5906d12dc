/*
 * Pairs a type id with its name and shows the name in pickers through IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class CntrType implements IPickerViewData {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returns typeName as it is, so a null name gives null picker text.
     */
    @Override
    public String getPickerViewText() {
        return typeName;
    }
}
