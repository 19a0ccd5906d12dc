/*
 * Lists users with userNo as an int, mobile as text, and sex as an int code that is not defined
 * here.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SysSetNoBean extends BaseBean {

    public List<SysSetNo> data;

    public class SysSetNo {

        public String postName;
        public int sex;
        public String mobile;
        public int userNo;
        public String userName;
    }
}
