/*
 * Base class holding a public int code and String desc that subclasses inherit.
 */
package com.renvovex.com.renvovex.bean;

public class BaseBean {
    public int code;
    public String desc;
}
