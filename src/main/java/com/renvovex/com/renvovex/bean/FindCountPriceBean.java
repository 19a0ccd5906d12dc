/*
 * Holds eight count and price figures, all as strings, with a getter and setter per field and no
 * conversion or checks.
 */
package com.renvovex.com.renvovex.bean;

/**
 * Neither Serializable nor a BaseBean subclass, unlike many beans nearby, so it cannot be passed
 * where a Serializable is required.
 */
public class FindCountPriceBean {

    /**
     * No annotations rename these fields, so a reflective JSON mapper would use these exact
     * underscored names as keys.
     */
    private String count_check;
    private String count_cntr;
    private String count_lastKucun;
    private String count_prch;
    private String price_avg;
    private String price_cntr;
    private String price_system;
    private String price_yusuan;

    public String getCount_check() {
        return count_check;
    }

    public void setCount_check(String count_check) {
        this.count_check = count_check;
    }

    public String getCount_cntr() {
        return count_cntr;
    }

    public void setCount_cntr(String count_cntr) {
        this.count_cntr = count_cntr;
    }

    public String getCount_lastKucun() {
        return count_lastKucun;
    }

    public void setCount_lastKucun(String count_lastKucun) {
        this.count_lastKucun = count_lastKucun;
    }

    public String getCount_prch() {
        return count_prch;
    }

    public void setCount_prch(String count_prch) {
        this.count_prch = count_prch;
    }

    /**
     * The accessors follow a different order than the fields, with price_system's pair before
     * price_cntr's; the order does not affect behavior.
     */
    public String getPrice_system() {
        return price_system;
    }

    public void setPrice_system(String price_system) {
        this.price_system = price_system;
    }

    public String getPrice_cntr() {
        return price_cntr;
    }

    public void setPrice_cntr(String price_cntr) {
        this.price_cntr = price_cntr;
    }

    public String getPrice_yusuan() {
        return price_yusuan;
    }

    public void setPrice_yusuan(String price_yusuan) {
        this.price_yusuan = price_yusuan;
    }

    public String getPrice_avg() {
        return price_avg;
    }

    public void setPrice_avg(String price_avg) {
        this.price_avg = price_avg;
    }
}
