/*
 * Wraps a list of SpaceListBeans under data, stored and returned unchanged.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SpaceListResp {
    private List<SpaceListBeans> data;

    public List<SpaceListBeans> getData() {
        return data;
    }

    public void setData(List<SpaceListBeans> data) {
        this.data = data;
    }
}
