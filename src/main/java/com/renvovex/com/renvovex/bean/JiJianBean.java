/*
 * A serializable record holding nine String fields and two int ids, each with a plain getter and
 * setter. There are no checks, conversions or derived values, so callers get back exactly what
 * they set, and null for any String never set.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * fields makes previously serialized instances fail to deserialize.
 */
public class JiJianBean implements Serializable {
    /**
     * count_cankao, count_total, money_avg and price_cankao hold numbers as text, so any
     * arithmetic needs parsing by the caller, which must handle null or non-numeric text.
     */
    private String count_cankao;
    private String count_total;
    /**
     * id and sign_id are primitives, so an instance that never had them set reports 0 rather than
     * null.
     */
    private int id;
    private String jijian_no;
    private String money_avg;
    private String price_cankao;
    private int sign_id;
    private String sign_name;
    private String unit;
    private String workContent;
    private String workName;

    public String getCount_cankao() {
        return count_cankao;
    }

    public void setCount_cankao(String count_cankao) {
        this.count_cankao = count_cankao;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJijian_no() {
        return jijian_no;
    }

    public void setJijian_no(String jijian_no) {
        this.jijian_no = jijian_no;
    }

    public String getPrice_cankao() {
        return price_cankao;
    }

    public void setPrice_cankao(String price_cankao) {
        this.price_cankao = price_cankao;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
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

    public String getMoney_avg() {
        return money_avg;
    }

    public void setMoney_avg(String money_avg) {
        this.money_avg = money_avg;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }
}
