/*
 * Holds four display strings, two current and two total, as a mutable bean with direct getters and
 * setters and no computation between them.
 */
package com.renvovex.com.renvovex.bean;

public class FinancialBean1 {
    /**
     * Nothing links current to total or current2 to total2; each value is stored exactly as set.
     */
    private String current;
    private String current2;
    private String total;
    private String total2;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getCurrent2() {
        return current2;
    }

    public void setCurrent2(String current2) {
        this.current2 = current2;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal2() {
        return total2;
    }

    public void setTotal2(String total2) {
        this.total2 = total2;
    }
}
