/*
 * Wraps a list of Channel entries, each with four String fields: id, typeName, remark and
 * discussion.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ChannelBean extends BaseBean {
    public List<Channel> data;

    public class Channel {
        public String id;
        public String typeName;
        public String remark;
        public String discussion;
    }
}
