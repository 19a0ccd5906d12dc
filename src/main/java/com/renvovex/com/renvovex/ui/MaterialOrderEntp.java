/*
 * Holds an order id and its list of OrderEntp entries for a request body; it has only setters, so
 * nothing here reads the values back.
 */
package com.renvovex.com.renvovex.ui;

import com.renvovex.com.renvovex.bean.OrderEntp;

import java.util.List;

/**
 * 订单新增询价供应商的请求体
 */
public class MaterialOrderEntp {
    private int order_id;
    private List<OrderEntp> entpLists;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setEntpLists(List<OrderEntp> entpLists) {
        this.entpLists = entpLists;
    }
}
