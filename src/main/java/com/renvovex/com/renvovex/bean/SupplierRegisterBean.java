/*
 * Wraps one supplier registration record rather than a list; SupplierRegister is an inner class,
 * so it needs an enclosing SupplierRegisterBean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SupplierRegisterBean extends BaseBean {

    public SupplierRegister data;

    public class SupplierRegister {

        public String bankCard;
        public String qrCodePath;
        public int taxType;
        public int attachCount;
        public String serialNo;
        public long addTime;
        public String openBank;
        public int id;
        public String cityName;
        public String entpName;
        public String address;
        public int entpType;
        public String contactName;
        public String provinceName;
        public String phone;
        public int provinceId;
        public int cityId;
        public String businessScope;
        public String openName;
        public String openId;
        /**
         * attaches reuses the Upload type from UploadAttach; attachCount is a separate int and is
         * not derived from this list's size.
         */
        public List<UploadAttach.Upload> attaches;


    }
}
