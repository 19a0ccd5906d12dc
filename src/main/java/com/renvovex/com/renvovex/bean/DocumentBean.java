/*
 * BaseBean subclass whose data lists file entries: cabinet, file type and status, file and
 * thumbnail URLs, level, adding user and a long addTime.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class DocumentBean extends BaseBean {

    public List<DocumentResult> data;

    public class DocumentResult {
        public long addTime;
        public String addUserName;
        public int cabinetId;
        public String cbntName;
        public int fileStatus;
        public String fileType;
        public String fileUrl;
        public int level;
        public String thumbnailUrl;

    }
}
