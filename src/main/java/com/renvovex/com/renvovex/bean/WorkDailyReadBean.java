/*
 * Holds a list of log entries for a list adapter that shows more than one row type. Each
 * WorkDailyRead implements MultiItemEntity, so the adapter calls getItemType to choose a layout.
 * Entries carry the same core fields as the detail in WorkDailyDetailBean, plus receiver and
 * browse counts, a review status and first-picture URLs.
 */
package com.renvovex.com.renvovex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class WorkDailyReadBean extends BaseBean {

    public ArrayList<WorkDailyRead> data;

    public class WorkDailyRead implements MultiItemEntity {
        public String logContent;
        public String receivers;
        public String positions;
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
         * receiverCount and browseCount are Strings here, not ints, so counting with them needs
         * parsing.
         */
        public String receiverCount;
        public String browseCount;
        public int reviewStatus;
        public String first_pic_url;
        public String fist_pic_thum_url;

        /**
         * Returns 1 when picCount is positive and 2 otherwise: picCount 3 gives 1, while 0 or a
         * negative value gives 2. Only picCount is checked, not picAttachs, so an entry whose list
         * has pictures but whose picCount is 0 still gets type 2.
         */
        @Override
        public int getItemType() {
            if(picCount > 0){
                return 1;
            }
            return 2;
        }

        public class LogbookComments {
            public String headImageUrl;
            public String userName;
            public long addTime;
            public int addUserNo;
            public int logbookId;
            public String content;
            public int id;
            public int userNo;
            public int companyNo;
        }

        public class LogbookAccepts {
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
