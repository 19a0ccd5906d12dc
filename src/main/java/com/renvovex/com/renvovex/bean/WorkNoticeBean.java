/*
 * Carries a list of WorkNotice entries on top of BaseBean. Each entry is a notice with a title,
 * content, module and project names, ids, a noticeType code, a status string and a time.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WorkNoticeBean extends BaseBean {


    public List<WorkNotice> data;

    public class WorkNotice {

        public String content;
        public String moduleName;
        public String headImageUrl;
        public int id;
        /**
         * happenedTime is a raw long, while the status arrives already as text in statusStr.
         */
        public long happenedTime;
        public String statusStr;
        public String projectName;
        public int projNoticeId;
        public int noticeType;
        public int projId;
        public String title;
        public String userName;
    }
}
