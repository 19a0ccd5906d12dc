/*
 * Wraps a list of id/name pairs; SubPro returns objName as its picker text, null if unset, and as
 * an inner class it needs an enclosing SubProBean.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.util.List;

public class SubProBean extends BaseBean{
    public List<SubPro> data;

    public class SubPro implements IPickerViewData {
        /**
         * id : 1442
         * objName : 测试项目部
         */

        public int id;
        public String objName;

        @Override
        public String getPickerViewText() {
            return objName;
        }
    }

}
