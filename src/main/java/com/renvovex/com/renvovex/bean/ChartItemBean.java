/*
 * Holds a name, an isSelected flag and a selNum, all set by the only constructor and public
 * afterwards.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 质量安全考评
 */
public class ChartItemBean {

    public String name;
    public boolean isSelected;
    public int selNum;

    public ChartItemBean(String name, boolean isSelected, int selNum) {
        this.name = name;
        this.isSelected = isSelected;
        this.selNum = selNum;
    }
}
