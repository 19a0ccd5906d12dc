/*
 * Response wrapper listing notice entries, each with title, content, author, add time and
 * attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MoreTaskBean extends BaseBean{
    public List<MoreTask> data;
    /**
     * Inner, not static, so constructing one needs an outer instance.
     */
    public class MoreTask{
        public int id;
        public int isDelete;
        public String noticeContent;
        public String noticeTitle;
        public int noticeType;
        public String userName;
        public long addTime;
        public List<ProMainDatasBean.Attaches> attachs;

    }
}
