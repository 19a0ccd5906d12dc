/*
 * Response wrapper built on BaseBean whose data holds one app-version record.
 */
package com.renvovex.com.renvovex.bean;

public class VersionController extends BaseBean {

    public VersionCon data;

    public class VersionCon {
        public String fileName;
        public String fileUrl;
        public int isForceUpdate;//0 为不需要强制升级 1为需要
        public String remark;
        /**
         * A String, so versions compare as text unless parsed.
         */
        public String versionNo;
    }
}
