/*
 * Extends SettlementFeeBean with purchase count, price and total price as numbers, two exception
 * flags and two int status codes, each behind plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ToProcureSettlementBean extends SettlementFeeBean implements Serializable {

    private boolean b_excp_check;
    private boolean b_excp_price;
    private int batch_status;
    private int jinsixiang_status;

    /**
     * prchCount and prchPrice are boxed Doubles and may be null, while prchTotalPrice is a
     * primitive double that defaults to 0.0; unboxing a null result from these getters into a
     * double throws NullPointerException.
     */
    public Double getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(Double prchCount) {
        this.prchCount = prchCount;
    }

    public Double getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(Double prchPrice) {
        this.prchPrice = prchPrice;
    }

    /**
     * The total is set on its own and is never derived from count times price, so it can disagree
     * with them.
     */
    public double getPrchTotalPrice() {
        return prchTotalPrice;
    }

    public void setPrchTotalPrice(double prchTotalPrice) {
        this.prchTotalPrice = prchTotalPrice;
    }

    private Double prchCount;//采购数量
    private Double prchPrice;//采购价格
    private double prchTotalPrice;//采购总价

    public int getBatch_status() {
        return batch_status;
    }

    public void setBatch_status(int batch_status) {
        this.batch_status = batch_status;
    }

    public int getJinsixiang_status() {
        return jinsixiang_status;
    }

    public void setJinsixiang_status(int jinsixiang_status) {
        this.jinsixiang_status = jinsixiang_status;
    }

    public boolean isB_excp_check() {
        return b_excp_check;
    }

    public void setB_excp_check(boolean b_excp_check) {
        this.b_excp_check = b_excp_check;
    }

    public boolean isB_excp_price() {
        return b_excp_price;
    }

    public void setB_excp_price(boolean b_excp_price) {
        this.b_excp_price = b_excp_price;
    }
}
