/*
 * Nests a response three levels deep: the BaseBean subclass holds NoticeResult, which holds a sign
 * flag, a total and a list of Notice rows.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class NoticeBean extends BaseBean {

    public NoticeResult data;
    public class NoticeResult{
        public int isSign;
        /**
         * total is a String while isSign is an int, so a numeric total needs parsing.
         */
        public String total;
        public List<Notice> data;
        /**
         * Notice is an inner class of an inner class, so creating one needs an enclosing
         * NoticeResult instance.
         */
        public class Notice{
            //文章id
            public int id;
            //帖子主题type类型
            public int typeId;
            //帖子主题type分组
            public String typeName;
            //文章标题
            public String title;
            //发送文章时间
            public long pblshTime;
            //文章内容(消息详情接口)
            public String content;
            //文章评论数
            public int commCount;
            //文章缩略内容
            public String shortContent;
            //发送人姓名
            public String userName;
            //文章是否已读,0否 1是
            public int isMark;
            //文章是否删除,0正常 1删除
            public int isDelete;
            //通告附件,消息详情接口)
            public List<ExpressBean.ExpressBeanResult.Attaches> attaches;
        }
    }

}
