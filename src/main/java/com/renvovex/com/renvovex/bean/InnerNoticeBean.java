/*
 * Response bean whose data lists notices with a title, content, type, author name, add time, a
 * delete flag and attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class InnerNoticeBean extends BaseBean {
    public List<InnerNotice> data;

    public class InnerNotice{
        public long addTime;
        public List<ProMainDatasBean.Attaches> attachs;
        public int id;
        public int isDelete;
        public String noticeContent;
        public String noticeTitle;
        public int noticeType;//公告类型1系统通知2项目通知
        public String userName;
    }
}
