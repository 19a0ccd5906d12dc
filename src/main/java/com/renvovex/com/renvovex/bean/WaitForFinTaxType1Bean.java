/*
 * Response wrapper built on BaseBean whose data is a list of the people in charge. Each entry
 * pairs a display name with a user number.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * 待财务预提税金 负责人根据选中负责人筛选
 */
public class WaitForFinTaxType1Bean extends BaseBean {
    public ArrayList<WaitForFinTaxType1> data;

    public class WaitForFinTaxType1 {
        /**
         * 负责人
         */
        public String operationUserName;
        /**
         * The number, not the name, is the stable value to match on.
         */
        public int operationUserNo;
    }
}
