/*
 * Pairs a resource name and description with a have_power flag. The flag defaults to false, so a
 * resource reads as lacking power until setHave_power(true) is called.
 */
package com.renvovex.com.renvovex.bean;

public class SysPowerBean {
    private String resourceName;
    private String resourceDesc;
    private boolean have_power;

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceDesc() {
        return resourceDesc;
    }

    public void setResourceDesc(String resourceDesc) {
        this.resourceDesc = resourceDesc;
    }

    public boolean isHave_power() {
        return have_power;
    }

    public void setHave_power(boolean have_power) {
        this.have_power = have_power;
    }
}
