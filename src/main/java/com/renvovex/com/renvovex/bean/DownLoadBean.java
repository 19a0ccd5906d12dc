/*
 * BaseBean subclass whose data lists download records: user and post names, a long addTime and a
 * long dowmTime.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class DownLoadBean extends BaseBean{

    public List<DownLoadBeanResult> data;

    public class DownLoadBeanResult {
        public long addTime;
        public String postName;
        public String userName;



        public long dowmTime;

    }
}
