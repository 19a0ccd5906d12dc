/*
 * Holds a list of file entries with uploader, file name, suffix, URLs and an int id, unlike
 * ProDocDetailBean, whose id is a String.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProDocDetailBean2 extends BaseBean {
    public List<ProDocDetail> data;

    public class ProDocDetail {
        public long addTime;
        public String addUserName;
        public int addUserNo;
        public String fileName;
        public String fileSuffix;//文件后缀
        public String fileUrl;
        public String thumbnailUrl;//缩略图url
        public int id;
    }
}
