/*
 * Its data field holds an inner class with no fields at all.
 */
package com.renvovex.com.renvovex.bean;

/**
 * Function: 发起审批
 */
public class ProExamineBean extends BaseBean {
    public ProExamine data;

    public class ProExamine {
    }
}
