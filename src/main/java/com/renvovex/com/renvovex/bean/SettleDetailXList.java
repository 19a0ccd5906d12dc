/*
 * Mutable record of one settlement detail line. It pairs the cntr_ count, price and total with
 * their settle_ counterparts, plus kailei_count, a unit, a work name and work content. Every
 * quantity and money value is a String, so the class does no arithmetic, and nothing checks that a
 * total equals count times price.
 */
package com.renvovex.com.renvovex.bean;

public class SettleDetailXList {

    /**
     * No check links these fields: cntr_count "3" and cntr_price "2.50" would multiply to 7.50,
     * yet setCntr_price_total accepts any string, so a reader of the object cannot assume the
     * values match.
     */
    private String cntr_count;
    private String cntr_price;
    private String cntr_price_total;
    private int id;
    /**
     * jiJia_type and id are primitive ints, so an unset value reads as 0.
     */
    private int jiJia_type;
    private String kailei_count;
    private String settle_count;
    private String settle_no;
    private String settle_price;
    private String settle_price_total;
    private String unit;
    private String workContent;
    private String workName;

    public String getCntr_count() {
        return cntr_count;
    }

    public void setCntr_count(String cntr_count) {
        this.cntr_count = cntr_count;
    }

    public String getCntr_price() {
        return cntr_price;
    }

    public void setCntr_price(String cntr_price) {
        this.cntr_price = cntr_price;
    }

    public String getCntr_price_total() {
        return cntr_price_total;
    }

    public void setCntr_price_total(String cntr_price_total) {
        this.cntr_price_total = cntr_price_total;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getJiJia_type maps to the JavaBeans property jiJia_type, because introspection lowercases
     * only the first letter of JiJia_type.
     */
    public int getJiJia_type() {
        return jiJia_type;
    }

    public void setJiJia_type(int jiJia_type) {
        this.jiJia_type = jiJia_type;
    }

    public String getKailei_count() {
        return kailei_count;
    }

    public void setKailei_count(String kailei_count) {
        this.kailei_count = kailei_count;
    }

    public String getSettle_count() {
        return settle_count;
    }

    public void setSettle_count(String settle_count) {
        this.settle_count = settle_count;
    }

    public String getSettle_no() {
        return settle_no;
    }

    public void setSettle_no(String settle_no) {
        this.settle_no = settle_no;
    }

    public String getSettle_price() {
        return settle_price;
    }

    public void setSettle_price(String settle_price) {
        this.settle_price = settle_price;
    }

    public String getSettle_price_total() {
        return settle_price_total;
    }

    public void setSettle_price_total(String settle_price_total) {
        this.settle_price_total = settle_price_total;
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

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
