/*
 * Wraps a list of published news items one level down, so the list is reached as data.data.
 * ExpressBeanResult and its Attaches describe each item and its files; only Attaches is
 * serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressBean extends BaseBean {


    public Data  data;

    /**
     * Data only adds one level of nesting around the list; an unset data means no list can be
     * reached at all.
     */
    public class  Data{

        public List<ExpressBeanResult> data;

    }
    /**
     * Declared beside Data rather than inside it, so its type name is
     * ExpressBean.ExpressBeanResult even though Data's list holds it.
     */
    public class ExpressBeanResult {
        /**
         * attaches : 附件列表
         * commentCount : 0 评论数
         * id : 5014
         * isDelete : 0
         * isHomePageShow : 0
         * newsContent : 这是一段公告内容
         * newsTitle : 发表的标题
         * newsTypeName : 公告
         * projDeptName : 公司行政
         * publishTime : 1518672420000
         * userName : 发布人
         */

        public String id;
        public String newsTitle;
        public String newsTypeName;
        public String newsContent;
        public String projDeptName;
        public String userName;
        public long publishTime;
        public ArrayList<Attaches> attaches;
        public int isHomePageShow;
        public int isDelete;
        public int commentCount;

        public class  Attaches implements Serializable{


            /**
             * attachName : 1519894911427[00?01P@VTIIU5EJ_PH.jpg
             * attachSize : 33132
             * attachType : 1
             * attachUrl : 附件地址
             * id : 8250
             * remark :
             * thumbnailUrl : 缩略图地址
             */

            public String attachName;
            public String attachSize;
            public String attachType;
            public String attachUrl;
            public int id;
            public String remark;
            public String thumbnailUrl;

        }


    }
}
