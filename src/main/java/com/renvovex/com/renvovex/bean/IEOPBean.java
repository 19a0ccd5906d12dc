/*
 * Holds two output values as strings together with a list of IEOPItemBean rows; the getters return
 * the stored references as they are.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class IEOPBean {
    private String output;
    private String output_total;
    /**
     * Null until setList is called, so callers must check for null before iterating.
     */
    private List<IEOPItemBean> list;

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getOutput_total() {
        return output_total;
    }

    public void setOutput_total(String output_total) {
        this.output_total = output_total;
    }

    public List<IEOPItemBean> getList() {
        return list;
    }

    public void setList(List<IEOPItemBean> list) {
        this.list = list;
    }
}
