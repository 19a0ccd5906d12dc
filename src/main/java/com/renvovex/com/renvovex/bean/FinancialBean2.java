/*
 * Pairs a name string with a value string in a mutable bean; both start null and are stored as
 * set.
 */
package com.renvovex.com.renvovex.bean;

public class FinancialBean2 {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
