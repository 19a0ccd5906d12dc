/*
 * Holds one file access record: an action code, a time string and receiver and operator names,
 * each behind a plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

public class FileAccessRecordsBean {

    /**
     * access_type : 0
     * add_time_str : 2018-03-09 15:58:42
     * receiver : 接收人
     * user_name : 操作人
     */
    //访问操作，0：查看 1：下载、上传 2：删除、重命名、移动
    private int access_type;
    /**
     * Time is kept as preformatted text, not parsed here.
     */
    private String add_time_str;
    private String receiver;
    private String user_name;

    /**
     * Returns the raw code with no range check, so values outside 0 to 2 pass through unchanged.
     */
    public int getAccess_type() {
        return access_type;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
