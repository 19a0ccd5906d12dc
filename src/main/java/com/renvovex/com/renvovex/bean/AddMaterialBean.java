package com.renvovex.com.renvovex.bean;

/**
 * 通用的添加物料类
 */

public class AddMaterialBean extends BaseBean{


    /**
     * data : 77
     * state : 1
     */


    public String data;

}
