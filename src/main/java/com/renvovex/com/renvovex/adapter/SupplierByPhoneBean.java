/*
 * Holds a response that adds one enterprise record, data, to the fields inherited from BaseBean.
 * The record carries identity, province and city ids with their names, tax and enterprise types,
 * contact and bank details, status values, and the attachment count with its list.
 */
package com.renvovex.com.renvovex.adapter;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.UploadAttach;

import java.io.Serializable;
import java.util.List;

public class SupplierByPhoneBean extends BaseBean {
    public SupplierByPhone data;

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * SupplierByPhoneBean.
     */
    public class SupplierByPhone {
        public int id;
        public String companyNo;
        public String entpName;
        public int provinceId;
        public String provinceName;
        public int cityId;
        public String cityName;
        public int taxType;
        public String phone;
        public String address;
        public String contactName;
        public long addTime;
        public String addUserNo;
        public int entpType;
        public String entpTypeName;
        public String businessScope;
        public int supplierState2;
        public String bankCard;
        public String openBank;
        public String openName;
        public int status;
        public int attachCount;
        public List<UploadAttach.Upload> attaches;


        /**
         * Implements Serializable so an instance can be placed in an Intent extra or a Bundle.
         */
        public class Attaches implements Serializable {
            public int id;
            public String attachName;
            public long attachSize;
            public String attachType;
            public String thumbnailUrl;
            public String attachUrl;
            public String remark;//描述
        }

    }


}
