/*
 * Response wrapper whose data is one String value.
 */
package com.renvovex.com.renvovex.bean;

public class VcodeBean extends BaseBean {
    public String data;
}
