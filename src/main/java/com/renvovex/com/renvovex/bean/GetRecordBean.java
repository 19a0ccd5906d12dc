/*
 * Response bean whose data lists stock-out records with counts, times, user names, attachments and
 * a single signature upload.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class GetRecordBean extends BaseBean {

    public List<GetRecord> data;

    public class GetRecord{

        public String applyName;
        public int attachCount;
        public List<UploadAttach.Upload> attachVOS;
        public String chargeUserName;
        public String entprName;
        public int id;
        /**
         * outCount is a double, so fractional quantities fit, while outTimes is an int.
         */
        public double outCount;
        public long outStockTime;
        public String outStockUserName;
        public int outTimes;
        public String remark;
        public UploadAttach.Upload sign;

    }
}
