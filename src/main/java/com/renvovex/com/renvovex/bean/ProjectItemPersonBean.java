/*
 * Wraps a list of project staff entries. Each entry is a picker item whose label is userName, so
 * an unset name yields a null label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.util.List;

public class ProjectItemPersonBean extends BaseBean{

    public List<ProjectItemPerson> data;
    /**
     * Non-static inner class, so each entry needs an enclosing ProjectItemPersonBean instance.
     */
    public class ProjectItemPerson implements IPickerViewData{
        public String postName;

        public int projPosId;

        public int postType;

        public String userName;

        public String sysPostName;

        public int userNo;

        public int projId;

        public int organizeId;

        public int status;

        @Override
        public String getPickerViewText() {
            return userName;
        }
    }
}
