/*
 * Groups resource fields as public members with no accessors, so callers read and write them
 * directly and unset values stay null or 0.
 */
package com.renvovex.com.renvovex.bean;

public class ReterievaBean {
    public int id;
    public int mtrlId;
    public String mtrlName;
    public String name;
    public String specBrand;
    public String originUnit;
    public int resourceType;
    public String laborName;
    public String unit;
    public String workContent;
    public String mtrlSource;
    public int typeId;
    public int sourseType;
    public String mtrlType;
    public String cycle;
    public int costType;
    public String subletName;
    public int isFlag;
    public String measureName;
}
