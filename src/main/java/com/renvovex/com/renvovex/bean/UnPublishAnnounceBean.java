/*
 * Nests a page of announcements under data: a total count and an ArrayList of UnPublish entries,
 * each with ids, content, a title, a type, int flags and attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class UnPublishAnnounceBean extends BaseBean {

    public UnPublishAnnounce data;

    /**
     * UnPublishAnnounce and UnPublish are inner, non-static classes, so each instance belongs to
     * an enclosing outer instance.
     */
    public class UnPublishAnnounce {

        public int total;
        public ArrayList<UnPublish> data;

        public class UnPublish {

            /**
             * addUserNo : 142063
             * attaches : []
             * commCount : 1
             * content : 是
             * id : 13
             * isDelete : 0
             * isMark : 0
             * pblshTime : 1563764253053
             * shortContent : 是
             * title : 晒动态-测试
             * typeId : 1
             * typeName : 企业动态
             */

            public int addUserNo;
            public int commCount;
            public String content;
            public int id;
            public int isDelete;
            public int isMark;
            /**
             * pblshTime is a long that holds a millisecond-sized value like the sample's
             * 1563764253053.
             */
            public long pblshTime;
            public String shortContent;
            public String title;
            public int typeId;
            public String typeName;
            public String userName;
            public List<UploadAttach.Upload> attaches;


        }

    }
}
