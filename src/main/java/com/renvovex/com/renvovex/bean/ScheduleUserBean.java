package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ScheduleUserBean extends BaseBean {
    public List<ScheduleUser> data;


    /**
     * Non-static inner class; new instances need an enclosing ScheduleUserBean.
     */
    public class ScheduleUser {
        public int sex;//性别 0 为男 1为女
        public int userNo;//用户编码
        public String mobile;//手机号
        public String postName;//职位
        public String userName;//名称
    }
}
