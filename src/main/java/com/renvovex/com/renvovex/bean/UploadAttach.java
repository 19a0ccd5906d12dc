/*
 * Models an upload response whose data field holds one attachment, defines that attachment type,
 * and supplies a fastjson deserializer for it. Upload is a non-static inner class, so every
 * instance is tied to an enclosing UploadAttach. Its constructors chain so that shorter forms fill
 * the shared fields first and longer forms add URLs or the type. During parsing, UploadReader
 * saves the parser's context and pushes a throwaway UploadAttach as the new context. It then hands
 * the object to a JavaBeanDeserializer built for Upload and puts the saved context back
 * afterwards.
 */
package com.renvovex.com.renvovex.bean;

import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParseContext;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * 上传附件的返回，data 为上传后的附件。Upload 是内部类，需用 uploadAttach.new Upload() 创建。
 */
public class UploadAttach extends BaseBean implements Serializable {
    /**
     * Null until set or parsed; the attachment lives here rather than in the response itself.
     */
    public Upload data;

    /**
     * This annotation makes fastjson send every Upload it meets through UploadReader instead of
     * its default bean deserializer, including Upload items in list fields of other beans.
     */
    @JSONType(deserializer = UploadReader.class)
    public class Upload implements Serializable {
        public int id;
        public String attachName;
        public String attachUrl;
        public String attachType;
        public String thumbnailUrl;
        public long attachSize;
        public String fileSize;//本地显示的文件大小
        public String path;//本地文件路径
        public int uploadstate;
        public int mtrlPlanId;
        public boolean spaceFile;//来自云空间
        public boolean isOSSDel;
        private boolean checked;

        public Upload() {
        }

        /**
         * Sets only id, fileSize, attachName and path; every other field keeps its default of
         * null, 0 or false.
         */
        public Upload(int id, String fileSize, String attachName, String path) {
            this.id = id;
            this.fileSize = fileSize;
            this.attachName = attachName;
            this.path = path;
        }

        /**
         * Delegates to the four-argument form, then adds the remote and thumbnail URLs.
         */
        public Upload(int id, String fileSize, String attachName, String path, String attachUrl, String thumbnailUrl) {
            this(id, fileSize, attachName, path);
            this.attachUrl = attachUrl;
            this.thumbnailUrl = thumbnailUrl;
        }

        /**
         * Same chain plus attachType. The parameter order differs from the forms it calls:
         * attachType is third and attachName fourth, so a call with swapped strings still
         * compiles.
         */
        public Upload(int id, String fileSize, String attachType, String attachName, String path, String attachUrl, String thumbnailUrl) {
            this(id, fileSize, attachName, path, attachUrl, thumbnailUrl);
            this.attachType = attachType;
        }

        /**
         * Separate chain that leaves id at 0 and fileSize and path null. It sets attachSize as a
         * number instead of the display string fileSize.
         */
        public Upload(String attachName, String thumbnailUrl, long attachSize, String attachType, String attachUrl) {
            this.attachName = attachName;
            this.thumbnailUrl = thumbnailUrl;
            this.attachSize = attachSize;
            this.attachType = attachType;
            this.attachUrl = attachUrl;
        }

        /**
         * Same as the five-argument form, with id set afterwards.
         */
        public Upload(int id, String attachName, String thumbnailUrl, long attachSize, String attachType, String attachUrl) {
            this(attachName, thumbnailUrl, attachSize, attachType, attachUrl);
            this.id = id;
        }

        /**
         * Passes null for thumbnailUrl, so objects built this way have no thumbnail.
         */
        public Upload(int id, String attachName, long attachSize, String attachType, String attachUrl) {
            this(id, attachName, null, attachSize, attachType, attachUrl);
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        /**
         * Alias of getAttachName; both return attachName, so setAttachName changes what both
         * report.
         */
        public String getFilename() {
            return attachName;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public String getAttachType() {
            return attachType;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getUploadstate() {
            return uploadstate;
        }

        public void setUploadstate(int uploadstate) {
            this.uploadstate = uploadstate;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * fastjson 只在解析 UploadAttach 本身时才能创建内部类 Upload；此处把解析上下文设为一个新的 UploadAttach，
     * 使 Upload 在任何位置（列表、其他 bean、顶层）都能解析。
     */
    public static class UploadReader implements ObjectDeserializer {
        /**
         * Built lazily on the first call and then reused by every later call on this UploadReader.
         * It keeps the config of whichever parser called first.
         */
        private JavaBeanDeserializer reader;

        /**
         * Parses one Upload object by swapping in an UploadAttach as the parse context, delegating
         * to the bean reader, and restoring the caller's context.
         */
        @Override
        public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
            if (reader == null) {
                reader = new JavaBeanDeserializer(parser.getConfig(), Upload.class);
            }
            // Saved so the caller's context chain is intact once this object has been read.
            ParseContext context = parser.getContext();
            // The new UploadAttach is never returned to anyone. It exists only to be the context
            // object while the nested Upload is parsed.
            parser.setContext(new UploadAttach(), fieldName);
            try {
                return reader.deserialze(parser, Upload.class, fieldName);
            } finally {
                // This runs in finally so the context is restored even when parsing throws.
                // Without it, later fields would be parsed against this temporary parent.
                parser.setContext(context);
            }
        }

        @Override
        public int getFastMatchToken() {
            // Tells fastjson that an Upload value starts with '{', so the parser can move to that
            // token before calling deserialze.
            return JSONToken.LBRACE;
        }
    }
}
