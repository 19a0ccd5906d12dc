/*
 * Response wrapper whose single int field carries a count, which defaults to 0 when absent.
 */
package com.renvovex.com.renvovex.bean;

public class ApprCountBean extends BaseBean {
    public int data;//审批通知数量
}
