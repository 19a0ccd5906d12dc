/*
 * Wraps a single number string that is set once in the constructor and read back through getNo;
 * there is no setter.
 */
package com.renvovex.com.renvovex.bean;

public class CompanyNo {
    private String no;

    public CompanyNo(String no){
        this.no = no;
    }

    public String getNo() {
        return no;
    }
}
