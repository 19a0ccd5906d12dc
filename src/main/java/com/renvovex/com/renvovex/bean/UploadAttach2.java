/*
 * Serializable payload for an upload request: a template id, a project department id, the request
 * text and a list of attachment records. The list starts null until it is assigned.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class UploadAttach2 implements Serializable {
    public int tmplId;
    public int projDeptId;
    public String applyContent;
    public List<Upload2> attaches;

    /**
     * Upload2 is a non-static inner class, so each instance needs an enclosing UploadAttach2,
     * created as outer.new Upload2(...). Serializing an Upload2 also writes that enclosing object.
     */
    public class Upload2 implements Serializable{
        public int id;
        public String attachName;
        public String thumbnailUrl;
        public long attachSize;
        public String attachType;
        public String attachUrl;

        /**
         * This constructor never sets id, so id stays 0. The six-argument one below is the only
         * way to set it at construction.
         */
        public Upload2(String attachName, String thumbnailUrl, long attachSize, String attachType, String attachUrl) {
            this.attachName = attachName;
            this.thumbnailUrl = thumbnailUrl;
            this.attachSize = attachSize;
            this.attachType = attachType;
            this.attachUrl = attachUrl;
        }
        public Upload2(int id,String attachName, String thumbnailUrl, long attachSize, String attachType, String attachUrl) {
            this.id = id;
            this.attachName = attachName;
            this.thumbnailUrl = thumbnailUrl;
            this.attachSize = attachSize;
            this.attachType = attachType;
            this.attachUrl = attachUrl;
        }
    }
}
