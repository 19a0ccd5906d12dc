/*
 * Wraps one WorkForce record. WorkForce is a Serializable inner class holding a worker's personal,
 * team, bank, location, pay and kaoqin fields, plus two attachment lists.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class WorkForceBean extends BaseBean {

    public WorkForce data;

    public class WorkForce implements Serializable{
        /**
         * day_salary and hour_salary are doubles, so the amounts are subject to binary
         * floating-point rounding.
         */
        public double day_salary;
        public String jobName;
        public String teamName;
        public String openName;
        public String bankCard;
        public String provinceName;
        public int cityId;
        public String districtName;
        public int workerNo;
        /**
         * headImgUrl and headImpUrl are two distinct fields, and nothing here links one to the
         * other.
         */
        public String headImgUrl;
        public int districtId;
        public int entpId;
        public String entpName;
        public int workerId;
        public String openBank;
        public String cityName;
        public String birthday;
        public int kaoqinSign;
        public String workerName;
        public int teamId;
        public String idNo;
        public String nativePlace;
        public int provinceId;
        public String headImpUrl;
        public String phone;
        public int sex;
        public int status;
        public int kaoqinType;
        public List<UploadAttach.Upload> attach;
        public List<UploadAttach.Upload> attachVOS;
        public double hour_salary;

    }

}
