/*
 * Describes one user entry in serializable form: review and user type codes, department and post
 * ids and names, and a user number with a name. All fields are plain values with getters and
 * setters and no checks.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TemplateUser implements Serializable {
    private int review_type;
    private int user_type;
    private int deptId;
    private int postId;
    /**
     * The only boxed field. userNo can be null while the int ids read 0, so an absent user number
     * stays distinguishable. getUserNo returns that null as is, and unboxing it into an int
     * throws.
     */
    private Integer userNo;
    private String userName;
    private String deptName;
    private String postName;

    public int getReview_type() {
        return review_type;
    }

    public void setReview_type(int review_type) {
        this.review_type = review_type;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public Integer getUserNo() {
        return userNo;
    }

    public void setUserNo(Integer userNo) {
        this.userNo = userNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }
}
