/*
 * Models one daily log entry in detail. The outer bean adds a single data field to BaseBean, and
 * the inner WorkDailyDetail holds the log text, author, type, counts, time and four lists:
 * comments, accepts, picture attachments and file attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkDailyDetailBean extends BaseBean {

    public WorkDailyDetail data;

    public class WorkDailyDetail {
        public String logContent;
        public String receivers;
        public String positions;
        /**
         * attachCount and picCount are stored apart from the attachs and picAttachs lists and are
         * not computed from their sizes, so they can disagree with them.
         */
        public int attachCount;
        public int picCount;
        public int addUserNo;
        public long addTime;
        public int companyNo;
        public int typeId;
        public String remark;
        public int id;
        public String userName;
        public String headImageUrl;
        public String typeName;
        public String postName;
        public String addTimeStr;
        public ArrayList<LogbookComments> logbookComments;
        public ArrayList<LogbookAccepts> logbookAccepts;
        public ArrayList<UploadAttach.Upload> picAttachs;
        public ArrayList<UploadAttach.Upload> attachs;

        /**
         * Both nested record types are non-static inner classes declared Serializable. This
         * LogbookComments keeps a displayTime, while the similar class in WorkDailyReadBean has an
         * addTime instead.
         */
        public class LogbookComments implements Serializable{
            public String headImageUrl;
            public String userName;
            public long displayTime;
            public int addUserNo;
            public int logbookId;
            public String content;
            public int id;
            public int userNo;
            public int companyNo;
        }

        public class LogbookAccepts implements Serializable{
            public long addTime;
            public int addUserNo;
            public int logbookId;
            public int id;
            public int reviewStatus;
            public String userName;
            public int userNo;
            public int companyNo;
        }

    }


}
