/*
 * Describes one cost line: the name, sub-project name, specBrand, unit and work content as text,
 * plus budQpy, budPrice and alreadyMakeMoney as doubles. It is a Serializable mutable bean with
 * plain accessors and no computed totals.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class CostStructureLMSBean implements Serializable {
    private String name;
    private String subProjName;
    private String specBrand;
    private String unit;
    private String workContent;
    /**
     * The three amounts are primitive doubles, so an unset value reads as 0.0 rather than null,
     * unlike the boxed Double fields in DirectCostsListBean.
     */
    private double budQpy;
    private double budPrice;
    /**
     * alreadyMakeMoney is kept apart from the budget fields and is not checked against them.
     */
    private double alreadyMakeMoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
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

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public double getBudQpy() {
        return budQpy;
    }

    public void setBudQpy(double budQpy) {
        this.budQpy = budQpy;
    }

    public double getBudPrice() {
        return budPrice;
    }

    public void setBudPrice(double budPrice) {
        this.budPrice = budPrice;
    }

    public double getAlreadyMakeMoney() {
        return alreadyMakeMoney;
    }

    public void setAlreadyMakeMoney(double alreadyMakeMoney) {
        this.alreadyMakeMoney = alreadyMakeMoney;
    }
}
