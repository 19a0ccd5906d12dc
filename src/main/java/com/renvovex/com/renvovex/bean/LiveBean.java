/*
 * Holds a list of notices under data. Each is tagged with a noticeType from 1 to 6: project
 * notice, company notice, company file, rules, contacts or project team. Each also carries a
 * title, content, author, an addTime long, an isDelete flag (0 kept, 1 deleted) and attachments
 * whose fields, including id and attachSize, are all strings.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class LiveBean extends BaseBean {

    public List<LiveBeanResult> data;

    public class LiveBeanResult {

        /**
         1 项目通知
         2 公司通知
         3 公司文件
         4 规章制度
         5 通讯录
         6 项目团队
         */
        public int noticeType;
        public String typeName;
        public int id;
        public String projectName;
        public String noticeTitle;
        public long addTime;
        public String noticeContent;
        public List<Attaches> attaches;
        public String userName;
        //是否删除标记 0未删除 1已删除
        public int isDelete;

        public class Attaches implements Serializable{
            public String attachSize;
            public String thumbnailUrl;
            public String attachType;
            public String attachUrl;
            public String id;
            public String attachName;
            public String remark;
        }
    }
}
