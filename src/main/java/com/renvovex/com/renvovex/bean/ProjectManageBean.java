/*
 * Extends BaseBean with a public data list of ProjectManage entries, each holding a project type
 * id, a project count and a type name.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ProjectManageBean extends BaseBean implements Serializable {
    public List<ProjectManage> data;

    /**
     * Implements IPickerViewData by returning projTypeName as the label; projCount and projTypeId
     * never appear in it.
     */
    public static class ProjectManage implements Serializable, IPickerViewData {
        public int projTypeId;
        public int projCount;
        public String projTypeName;

        @Override
        public String getPickerViewText() {
            return projTypeName;
        }
    }
}
