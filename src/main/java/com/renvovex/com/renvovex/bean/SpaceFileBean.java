/*
 * Wraps one page of files under BaseBean: SpaceFileData holds paging numbers and a list of
 * FileBean entries. Both nested classes are static, so each can be created without an outer
 * instance.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SpaceFileBean extends BaseBean {

    public SpaceFileData data;

    public static class SpaceFileData{
        public List<FileBean> data;
        public int pageNo;
        public int total;
        public int pageSize;
    }

    public static class FileBean{
        public String space_name;
        public int id;
        public String file_name;
        public String add_time_str;
        public String user_name;
        public String file_size_str;
        public String file_type;
        public String file_url;
    }

}
