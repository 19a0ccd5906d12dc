/*
 * Holds a response whose data is one ProPersenInfo profile.
 */
package com.renvovex.com.renvovex.bean;

public class ProPersenInfoBean extends BaseBean{
    public ProPersenInfo data;
}
