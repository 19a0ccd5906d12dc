/*
 * Extends BaseBean with one String data field, so a returned ID stays as text.
 */
package com.renvovex.com.renvovex.bean;

public class SupIdBaseBean extends BaseBean {
    /**
     * 通用返回ID BaseBean
     */
    public String data;
}
