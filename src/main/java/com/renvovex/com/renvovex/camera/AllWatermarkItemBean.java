/*
 * Package-private pair of a date string and its list of String entries, one per photo. The list
 * keeps whatever order and reference the setter received.
 */
package com.renvovex.com.renvovex.camera;

import java.util.List;

/**
 * 水印相册中某一天的照片
 */
class AllWatermarkItemBean {
    private String date;
    private List<String> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
