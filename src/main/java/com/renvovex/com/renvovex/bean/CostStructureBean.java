/*
 * Holds one cost share: a name, a price, a percentage and a checked flag, all fixed by the
 * constructor because there are no setters.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class CostStructureBean implements Serializable {
    private String name;
    private double price;
    /**
     * percentage is a float while price is a double; nothing here derives one from the other.
     */
    private float percentage;
    private boolean checked;

    public CostStructureBean(String name, double price, float percentage, boolean checked) {
        this.name = name;
        this.price = price;
        this.percentage = percentage;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public float getPercentage() {
        return percentage;
    }

    public boolean isChecked() {
        return checked;
    }
}
