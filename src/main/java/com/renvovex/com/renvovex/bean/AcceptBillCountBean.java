/*
 * Response wrapper whose data is a single int count.
 */
package com.renvovex.com.renvovex.bean;

public class AcceptBillCountBean extends BaseBean {
    public int data;
}
