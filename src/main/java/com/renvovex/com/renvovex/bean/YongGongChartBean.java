/*
 * Holds three lists of ProjectsBean under separate fields, each read and replaced whole through
 * its getter and setter.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class YongGongChartBean {

    /**
     * Lists start as null and getters return the stored reference, so callers must null-check, and
     * their edits change this bean.
     */
    private List<ProjectsBean> jigong;
    private List<ProjectsBean> kaoqin;
    private List<ProjectsBean> statics;

    public List<ProjectsBean> getJigong() {
        return jigong;
    }

    public void setJigong(List<ProjectsBean> jigong) {
        this.jigong = jigong;
    }

    public List<ProjectsBean> getKaoqin() {
        return kaoqin;
    }

    public void setKaoqin(List<ProjectsBean> kaoqin) {
        this.kaoqin = kaoqin;
    }

    public List<ProjectsBean> getStatics() {
        return statics;
    }

    public void setStatics(List<ProjectsBean> statics) {
        this.statics = statics;
    }

}
