/*
 * Holds one material option with id, name, spec and unit behind plain getters and setters. It is
 * serializable and carries a public checked flag with no accessor.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * 任务分配物料
 */
public class ChooseMaterialBean implements Serializable {
    /**
     * "id" : 457,
     * "mtrlName" : "暖气管"
     * "specBrand" : "暖气管2"
     * "unit" : "米"
     */

    private int id;
    private String mtrlName;
    private String specBrand;
    private String unit;
    /**
     * Starts false and is set by direct assignment. As a non-transient field, it is written out
     * with the others when the object is serialized.
     */
    public boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
