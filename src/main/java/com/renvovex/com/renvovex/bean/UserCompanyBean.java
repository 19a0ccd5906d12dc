/*
 * Response wrapper built on BaseBean whose data is a list of the companies linked to a user.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class UserCompanyBean extends BaseBean {
    public List<UserCompany> data;
    public class UserCompany{
        public int companyNo;
        public String etpName;
        public int status;//0未认证;1待认证;2已认证;3拒绝
        public int postId;
        public long limitTime;
    }
}
