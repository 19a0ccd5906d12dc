/*
 * Describes one material category option with id, names, spec and unit, and gives picker wheels
 * its display text through IPickerViewData. mtrlName is kept alongside but is not what the picker
 * shows.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class MtrlCategoryTypeBean implements IPickerViewData {
    private int id;
    private String mtrlName;
    private String objName;
    private String specBrand;
    private String unit;


    /**
     * The picker shows objName, not mtrlName; this returns null when objName was never set.
     */
    @Override
    public String getPickerViewText() {
        return objName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
