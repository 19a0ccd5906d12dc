/*
 * Extends BaseBean with a public list of article entries, each with public fields that are set
 * directly.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class KnowLedgeBean extends BaseBean {
    public List< KnowLedgeResult> data;
    public class KnowLedgeResult{
        public long addTime;
        /**
         * attachCount is text stored apart from the attaches list, so nothing keeps it equal to
         * the list size.
         */
        public String attachCount;
        public List<Attaches> attaches;
        public String author;
        public String browseTimes;
        public String content;
        public int id;//文章id
        public int isDelete;
        public String linkAddress;
        public String source;
        public String summary;
        public String title;
        public String typeName;
        public String userName;
    }
}
