/*
 * Holds an enterprise name and id plus a checked flag, so one list of these can carry both the
 * data and each row's selection state.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class HistoryEntpBean implements Serializable{
    private String entpName;
    private int entprId;
    /**
     * Defaults to false until setChecked is called.
     */
    private boolean checked;

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getEntprId() {
        return entprId;
    }

    public void setEntprId(int entprId) {
        this.entprId = entprId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
