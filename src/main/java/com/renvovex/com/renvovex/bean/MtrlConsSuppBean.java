/*
 * BaseBean response whose data payload is one SupplerDetailsBean.
 */
package com.renvovex.com.renvovex.bean;

public class MtrlConsSuppBean extends BaseBean{
    public SupplerDetailsBean data;
}
