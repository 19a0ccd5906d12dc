/*
 * Extends BaseBean with a public data field of the inner AddProjFile type, which holds one
 * attachment's details.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 添加资料bean
 */

public class AddProjFileBean extends BaseBean{


    public AddProjFile data;

    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * AddProjFileBean.
     */
    public class AddProjFile {
        /**
         * attachType : jpg
         * attachName : 20180314
         * attachSize : 38631
         */

        public String attachUrl;
        public String attachType;
        public String thumbnailUrl;
        public String attachName;
        public long attachSize;

        public AddProjFile() {
        }

    }
}
