/*
 * Serializable entry that pairs a region name with its phone code and a firstLetter string, all
 * text with plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PhoneCode implements Serializable {
    private String region_name;
    private String phone_code;
    /**
     * firstLetter is stored, not computed from region_name, so it keeps whatever value the setter
     * was given even if the name changes.
     */
    private String firstLetter;

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
