/*
 * Extends BaseBean with a list of news items under data; each inner UnPushConsNews has project,
 * department, type, title, content, counts, a publish time and attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class UnPushConsNewsBean extends BaseBean {

    /**
     * code : 1
     * msg : 操作成功
     * data : [{"id":1,"projId":278,"projDeptId":81,"newsType":8,"newsTypeName":"进场大事记","newsTitle":"进场大事记-土建开工","newsContent":"进场大事记-土建开工","isHomePageShow":true,"commentCount":0,"isDelete":false,"publishTime":1453016274000,"attaches":[]}]
     */
    public ArrayList<UnPushConsNews> data;

    public class UnPushConsNews {

        /**
         * id : 1
         * projId : 278
         * projDeptId : 81
         * newsType : 8
         * newsTypeName : 进场大事记
         * newsTitle : 进场大事记-土建开工
         * newsContent : 进场大事记-土建开工
         * isHomePageShow : true
         * commentCount : 0
         * isDelete : false
         * publishTime : 1453016274000
         * attaches : []
         */

        public int id;
        public int projId;
        public int projDeptId;
        /**
         * projectName, projDeptName and userName are not in the sample block, so they may be
         * absent from a payload and stay null.
         */
        public String projectName;
        public String projDeptName;
        public String userName;
        public int newsType;
        public String newsTypeName;
        public String newsTitle;
        public String newsContent;
        public int isHomePageShow;
        public int commentCount;
        public int isDelete;
        /**
         * publishTime is a long for millisecond-sized values like 1453016274000.
         */
        public long publishTime;
        /**
         * attaches is declared as an ArrayList, so the payload list maps to that concrete type.
         */
        public ArrayList<UploadAttach.Upload> attaches;


    }
}
