/*
 * Describes one reader of a log entry: user name, avatar URL and two int flags, like_status and
 * review_status, which are 1 and 0 in the sample. It keeps private fields behind getters and
 * setters. It neither extends BaseBean nor implements Serializable, and an unset flag reads as 0.
 */
package com.renvovex.com.renvovex.bean;

public class LogReadBean {

    /**
     * like_status : 1
     * review_status : 0
     */

    private String headImageUrl;
    private int like_status;
    private int review_status;
    private String userName;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getReview_status() {
        return review_status;
    }

    public void setReview_status(int review_status) {
        this.review_status = review_status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
