/*
 * Adds a single public string payload, data, to what BaseBean carries.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 提议人
 */
public class ProposeBean extends BaseBean  {

    public String data ;

}
