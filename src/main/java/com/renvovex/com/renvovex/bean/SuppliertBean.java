/*
 * Lists suppliers for selection; isSelected is public, mutable and starts false, so the selection
 * state lives in each row.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SuppliertBean extends BaseBean{

    public List<Suppliert> data;

    public class Suppliert{
        public String entpName;
        public int entpId;
        public String contactName;
        public String phone;
        public boolean isSelected = false;//是否选中
    }
}
