/*
 * Holds a project type's count, id and name, and acts as a picker entry. getPickerViewText returns
 * projTypeName, so a picker lists types by name and shows null for an unnamed type.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ProjectType implements IPickerViewData {

    /**
     * projCount : 1
     * projTypeId : 3
     * projTypeName : 大屏项目
     */
    private int projCount;
    private int projTypeId;
    private String projTypeName;

    public int getProjCount() {
        return projCount;
    }

    public void setProjCount(int projCount) {
        this.projCount = projCount;
    }

    public int getProjTypeId() {
        return projTypeId;
    }

    public void setProjTypeId(int projTypeId) {
        this.projTypeId = projTypeId;
    }

    public String getProjTypeName() {
        return projTypeName;
    }

    public void setProjTypeName(String projTypeName) {
        this.projTypeName = projTypeName;
    }

    @Override
    public String getPickerViewText() {
        return this.projTypeName;
    }
}
