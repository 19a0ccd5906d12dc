/*
 * Holds one cost entry with type, name, work content and unit, plus an optional flag and cycle; it
 * has no setters, so originUnit stays equal to the unit given at construction.
 */
package com.renvovex.com.renvovex.bean;

public class AddCostBean {
    private int type;
    private String name;
    private String workContent;
    private String unit;
    private int isFlag;
    private String cycle;
    private String originUnit;

    public AddCostBean(int type, String name, String workContent, String unit) {
        this.type = type;
        this.name = name;
        this.workContent = workContent;
        this.unit = unit;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getWorkContent() {
        return workContent;
    }

    public String getUnit() {
        return unit;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public String getCycle() {
        return cycle;
    }

    public String getOriginUnit() {
        return originUnit;
    }

    /**
     * Only this constructor sets isFlag, cycle and originUnit; the four-argument one leaves them
     * at 0, null and null.
     */
    public AddCostBean(int type, String name, String workContent, String unit, int isFlag, String cycle) {
        this(type, name, workContent, unit);
        this.isFlag = isFlag;
        this.cycle = cycle;
        this.originUnit = unit;
    }
}
