/*
 * Response bean whose data is a single int, defaulting to 0.
 */
package com.renvovex.com.renvovex.bean;

public class IntegerBean extends BaseBean {
    public int data;
}
