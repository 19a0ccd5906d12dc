/*
 * The same kind of BaseBean wrapper as SupIdBaseBean: data is a single unparsed String.
 */
package com.renvovex.com.renvovex.bean;

public class SupplierBean2 extends BaseBean{


    public String data;

}
