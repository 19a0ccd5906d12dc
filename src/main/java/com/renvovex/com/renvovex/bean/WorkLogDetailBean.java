/*
 * Gathers the full view of one work log: author data, time and positions, template id and name,
 * location, attachments, comments, content entries, reviewers, and like and share state. Every
 * field is private, with a getter and setter that store or return it directly. The class
 * implements Serializable so an instance can be passed as a whole. Because of that, the
 * LogComment, LogContent, TemplateUser and UploadAttach.Upload objects held in its non-null lists
 * must also be serializable for the whole instance to serialize.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java derives one from the class's shape. Adding or
 * removing a field changes that value, and copies serialized under the old shape then fail to read
 * back.
 */
public class WorkLogDetailBean implements Serializable {

    /**
     * addTime is a raw long, so formatting is left to callers, and it reads 0 when unset.
     */
    private long addTime;
    private String detpName;
    private String headImageUrl;
    /**
     * id is an Integer, unlike the int counters below, so it is null when never set. Unboxing a
     * null id into an int throws NullPointerException.
     */
    private Integer id;
    private String positions;
    private String postName;
    private String userName;

    /**
     * attach_pics and attaches are separate lists. Both stay null until set, and their getters
     * return the stored lists rather than copies.
     */
    private List<UploadAttach.Upload> attach_pics;
    private List<UploadAttach.Upload> attaches;
    private List<LogComment> commentLists;
    private List<LogContent> contentLists;
    /**
     * latitude and longitude are boxed Doubles, so a log without a location keeps null instead of
     * a 0.0 coordinate.
     */
    private Double latitude;
    private Double longitude;
    private String tempName;
    private int tempId;
    /**
     * review_user_count and reviewed_user_count are stored values, not computed from reviewLists,
     * so they can disagree with its size.
     */
    private int review_user_count;
    private int reviewed_user_count;
    private int addUserNo;
    private List<TemplateUser> reviewLists;
    /**
     * revies1_list holds plain strings and is separate from reviewLists, which holds TemplateUser
     * entries.
     */
    private List<String> revies1_list;
    /**
     * share_status, like_status and like_user_count are ints whose codes are not defined here.
     * Changing like_status does not update like_user_count.
     */
    private int share_status;
    private int like_status;
    private int like_user_count;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getDetpName() {
        return detpName;
    }

    public void setDetpName(String detpName) {
        this.detpName = detpName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<UploadAttach.Upload> getAttach_pics() {
        return attach_pics;
    }

    public void setAttach_pics(List<UploadAttach.Upload> attach_pics) {
        this.attach_pics = attach_pics;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<LogComment> getCommentLists() {
        return commentLists;
    }

    public void setCommentLists(List<LogComment> commentLists) {
        this.commentLists = commentLists;
    }

    public List<LogContent> getContentLists() {
        return contentLists;
    }

    public void setContentLists(List<LogContent> contentLists) {
        this.contentLists = contentLists;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public List<TemplateUser> getReviewLists() {
        return reviewLists;
    }

    public void setReviewLists(List<TemplateUser> reviewLists) {
        this.reviewLists = reviewLists;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public int getReview_user_count() {
        return review_user_count;
    }

    public void setReview_user_count(int review_user_count) {
        this.review_user_count = review_user_count;
    }

    public int getReviewed_user_count() {
        return reviewed_user_count;
    }

    public void setReviewed_user_count(int reviewed_user_count) {
        this.reviewed_user_count = reviewed_user_count;
    }

    public int getAddUserNo() {
        return addUserNo;
    }

    public void setAddUserNo(int addUserNo) {
        this.addUserNo = addUserNo;
    }

    public List<String> getRevies1_list() {
        return revies1_list;
    }

    public void setRevies1_list(List<String> revies1_list) {
        this.revies1_list = revies1_list;
    }

    public int getShare_status() {
        return share_status;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getLike_user_count() {
        return like_user_count;
    }

    public void setLike_user_count(int like_user_count) {
        this.like_user_count = like_user_count;
    }
}
