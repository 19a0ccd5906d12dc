/*
 * Bean that adds a single integer field, data, to BaseBean.
 */
package com.renvovex.com.renvovex.adapter;

import com.renvovex.com.renvovex.bean.BaseBean;

public class CalenCountBean extends BaseBean {

    public int data;

}
