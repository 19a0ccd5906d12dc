/*
 * Describes one dosage entry: gk_id, gk_name, type_name, a total count and an already count as
 * strings, a unit, and a public checked flag. It is a Serializable bean whose other fields use
 * plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class DosageCollectionBean implements Serializable {
    public boolean checked;
    private int gk_id;
    private String gk_name;
    private String type_name;
    /**
     * Both counts are strings, so any difference between them needs parsing first; for example
     * "10" and "4" parse to 10 and 4, giving 6, while non-numeric text would make the parse throw.
     */
    private String count_total;
    private String count_already;
    private String unit;

    public int getGk_id() {
        return gk_id;
    }

    public void setGk_id(int gk_id) {
        this.gk_id = gk_id;
    }

    public String getGk_name() {
        return gk_name;
    }

    public void setGk_name(String gk_name) {
        this.gk_name = gk_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    public String getCount_already() {
        return count_already;
    }

    public void setCount_already(String count_already) {
        this.count_already = count_already;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
