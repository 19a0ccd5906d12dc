/*
 * Holds one collected-material record: an applicant name, ids for the record, material and
 * project, a name, spec and unit, a float out count and a single signature upload. All are behind
 * plain accessors, and the class is serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class CollectionDetailsBean implements Serializable {
    private String applyName;
    private int id;
    private int mtrlId;
    private String mtrlName;
    /**
     * A float, so amounts lose precision: 0.1f is stored as about 0.100000001, and large counts
     * drop their lower digits.
     */
    private float outCount;
    private int projId;
    private String specBrand;
    private String unit;
    /**
     * A single Upload rather than a list; Java serialization of this bean also requires the Upload
     * object held here to be serializable at runtime.
     */
    private UploadAttach.Upload sign;

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMtrlId() {
        return mtrlId;
    }

    public void setMtrlId(int mtrlId) {
        this.mtrlId = mtrlId;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public float getOutCount() {
        return outCount;
    }

    public void setOutCount(float outCount) {
        this.outCount = outCount;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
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

    public UploadAttach.Upload getSign() {
        return sign;
    }

    public void setSign(UploadAttach.Upload sign) {
        this.sign = sign;
    }
}
