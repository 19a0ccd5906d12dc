/*
 * Extends BaseBean with a list of archive files, each giving its cabinet, file type, URL, status
 * code, add time and the name of the user who added it.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 我的档案列表
 */
public class MyDocumentBean extends BaseBean {
    public List<MyDocument> data;

    public class MyDocument {
        public int cabinetId;
        public String cbntName;
        public long addTime; //时间
        public int fileStatus; //文件状态，进行中或已封存
        public String fileType; // 档案类型
        public String fileUrl; //档案url
        public String addUserName;
    }
}
