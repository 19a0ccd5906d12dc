/*
 * Response wrapper built on BaseBean whose data field holds a single user profile. The profile has
 * ids, names, company and department links, and status codes.
 */
package com.renvovex.com.renvovex.bean;

public class UserCenterBean extends BaseBean{
    public UserCenter data;
    public class UserCenter{
        public int id;
        public String userName;
        public String headImageUrl;
        public int userNo;
        public int age;
        public int sex;
        public String mobile;
        public int postId;
        public String postName;
        /**
         * A long, so it holds a numeric timestamp, not text.
         */
        public long addTime;
        public int companyNo;
        public String companyName;
        public int deptId;
        public String deptName;
        public int sysType;
        public int status;

    }
}
