/*
 * Holds one response that bundles a notice, a task, a group of safety items and a group of
 * schedule items, each with a title, content, author, time and attachments. Notice and Task are
 * single records, while Safety and Schedule each wrap a flag plus a list. Attaches describes one
 * attachment and is used by all four sections.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ProMainDatasBean extends BaseBean {
    public ProMainDatas data;

    public class ProMainDatas {
        public Notice notice;

        public Safety safety;

        public Task task;

        public Schedule schedule;

        public class Notice {
            public String noticeTitle;
            public String noticeContent;
            public long addTime;
            public String userName;
            public int flag;
            public int isDelete;
            public int noticeType;
            public int id;
            /**
             * The notice keeps its attachment list under accachs, whereas the other sections use
             * attachs, so the incoming key for notices must match accachs.
             */
            public List<Attaches> accachs;
            public List<EmpsBean> noticeMessages;
        }

        public class Task {
            public String noticeTitle;
            public String noticeContent;
            public long addTime;
            public String userName;
            public int flag;
            public int isDelete;
            public int noticeType;
            public int id;
            public List<Attaches> attachs;
            public List<EmpsBean> noticeMessages;
        }

        /**
         * Safety carries the flag once for the whole group, so its items have no flag of their
         * own. Schedule follows the same shape.
         */
        public class Safety {
            public int flag;
            public List<Safeties> safetys;

            public class Safeties {
                public String noticeTitle;
                public String noticeContent;
                public long addTime;
                public String userName;
                public int isDelete;
                public int noticeType;
                public int id;
                public List<Attaches> attachs;
            }
        }

        public class Schedule {
            public int flag;
            public List<Schedules> schedules;

            public class Schedules {
                public String noticeTitle;
                public String noticeContent;
                public long addTime;
                public String userName;
                public int isDelete;
                public int noticeType;
                public int id;
                public List<Attaches> attachs;
            }
        }
    }

    /**
     * Attaches is nested in ProMainDatasBean rather than in ProMainDatas, so it needs a
     * ProMainDatasBean instance as its enclosing object.
     */
    public class Attaches implements Serializable{
        public String attachUrl;//下载地址或原图url
        public String thumbnailUrl;//缩略图url
        public String attachType;//文件类型
        public int attachSize;//文件大小
        public String attachName;//附件名称
        public String remark;
        public int id;
    }
}
