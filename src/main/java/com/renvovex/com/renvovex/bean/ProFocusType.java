/*
 * Wraps one label type string fixed at construction, which getType returns unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class ProFocusType {
    /**
     * 标签类型，如：关注并供应商名称
     */
    private String type;

    public ProFocusType(String type){
        this.type=type;
    }
    public String getType(){
        return type;
    }
}
