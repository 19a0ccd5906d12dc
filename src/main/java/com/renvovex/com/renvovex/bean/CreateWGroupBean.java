/*
 * BaseBean subclass that adds a single int teamId field.
 */
package com.renvovex.com.renvovex.bean;

public class CreateWGroupBean extends BaseBean{
    public int teamId;
}
