/*
 * Wraps a page of comments: a BaseBean subclass whose data holds a total and a list of comments
 * with author, avatar, time and text.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class CommentBean extends BaseBean {
    public CommentResult data;

    public class CommentResult{
        public int total;
        public List<Comment> data;

        public class Comment{
            public int id;
            public String headImageUrl;
            public String userName;
            /**
             * A long, unlike the int fields around it.
             */
            public long commentTime;
            public String commentContent;
        }
    }
}
