/*
 * Lists projects with a follow flag: each entry gives projId, the project department name and
 * isFocus, where 1 means followed and 2 means not followed.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class LiveFocusBean extends BaseBean {
    public List<LiveFocus> data;

    public class LiveFocus {
        /**
         * 项目id
         */
        public int projId;
        /**
         * 项目名称
         */
        public String projDeptName;
        /**
         * 1 已关注 2 未关注
         */
        public int isFocus;
    }
}
