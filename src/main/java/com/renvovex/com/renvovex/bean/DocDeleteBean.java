package com.renvovex.com.renvovex.bean;

/**
 * Declares code, data and desc itself instead of extending BaseBean.
 */
public class DocDeleteBean {


    /**
     * code : 200
     * data : oneFile
     * desc : ok
     */

    public int code;
    public String data;
    public String desc;

}
