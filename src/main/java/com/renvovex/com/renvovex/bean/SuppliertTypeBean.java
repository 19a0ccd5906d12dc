/*
 * Lists supplier types for a picker. Each SuppliertType returns entpTypeName as its picker text,
 * null if unset, and carries a public isSelected flag that starts false; as an inner class it
 * needs an enclosing instance.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.util.List;

public class SuppliertTypeBean extends BaseBean{

    public List<SuppliertType> data;

    public class SuppliertType implements IPickerViewData {
        /**
         * entpTypeName : test
         * typeId : 1
         */

        public String entpTypeName;
        public int typeId;
        public boolean isSelected = false;//是否选中

        @Override
        public String getPickerViewText() {
            return entpTypeName;
        }
    }
}
