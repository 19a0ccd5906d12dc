/*
 * Carries a module type number, a count, a module name and a remark as one Serializable value.
 * Each accessor reads or writes one field directly, with no checks and no defaults beyond Java's 0
 * and null.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class MessageReadBean implements Serializable {
    private int module_type;
    private int count;
    private String module_name;
    private String module_remark;

    public int getModule_type() {
        return module_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getModule_remark() {
        return module_remark;
    }

    public void setModule_remark(String module_remark) {
        this.module_remark = module_remark;
    }
}
