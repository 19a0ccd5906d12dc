/*
 * Extends BaseBean with a list of work log entries, each holding text, type, author number,
 * receivers, counts and picture attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * 我的日志
 */

public class MyWorkDailyBean extends BaseBean {

    public ArrayList<MyWorkDaily> data;

    public class MyWorkDaily
    {
        public String logContent;
        public int id;
        public long addTime;
        public String addTimeStr;
        public int typeId;
        public String typeName;
        public int addUserNo;
        public int companyNo;
        public int browseCount;
        public String receivers;
        public int receiverCount;
        public String positions;
        public String remark;

        /**
         * Counts are separate ints, not derived from picAttachs.
         */
        public int attachCount;
        public int picCount;

        /**
         * Stored apart from picAttachs; nothing here keeps it equal to the first attachment.
         */
        public String first_pic_url;
        public ArrayList<UploadAttach.Upload> picAttachs;
    }
}
