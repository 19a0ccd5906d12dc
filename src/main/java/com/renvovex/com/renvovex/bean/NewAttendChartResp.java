/*
 * Holds two lists of NewAttendBean for an attendance chart, one named kaoqin and one named
 * statics, each with a plain getter and setter; both are null until set.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class NewAttendChartResp {

    private List<NewAttendBean> kaoqin;

    private List<NewAttendBean> statics;

    public List<NewAttendBean> getKaoqin() {
        return kaoqin;
    }

    public void setKaoqin(List<NewAttendBean> kaoqin) {
        this.kaoqin = kaoqin;
    }

    public List<NewAttendBean> getStatics() {
        return statics;
    }

    public void setStatics(List<NewAttendBean> statics) {
        this.statics = statics;
    }
}
