/*
 * Extends BaseBean and adds a public int data field that is read directly, with no accessors.
 */
package com.renvovex.com.renvovex.bean;

public class AddConsSuBean extends BaseBean {
    /**
     * data : 1
     */

    public int data;
}
