/*
 * Holds two lists of the same element type, AttendDynamict, under kaoqin and statics, each with
 * its own getter and setter and both null until set.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendDynamicVO {

    private List<AttendDynamict> kaoqin;

    private List<AttendDynamict> statics;

    public List<AttendDynamict> getKaoqin() {
        return kaoqin;
    }

    public void setKaoqin(List<AttendDynamict> kaoqin) {
        this.kaoqin = kaoqin;
    }

    public List<AttendDynamict> getStatics() {
        return statics;
    }

    public void setStatics(List<AttendDynamict> statics) {
        this.statics = statics;
    }
}
