/*
 * BaseBean subclass whose data field is a single int rather than an object.
 */
package com.renvovex.com.renvovex.bean;

public class CreateProjBean extends BaseBean {
    public int data;
}
