/*
 * Extends BaseBean with a data list of project rows that the picker view can show.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.util.List;

public class OutProBean extends BaseBean {

    public List<OutPro> data;

    public class OutPro implements IPickerViewData{
        public String id;
        public String objName;
        public String subProjName;
        public int subProjId;

        /**
         * The picker text is subProjName, so this returns null when that field is unset.
         */
        @Override
        public String getPickerViewText() {
            return subProjName;
        }
    }

}
