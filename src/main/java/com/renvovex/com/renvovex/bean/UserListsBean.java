/*
 * Serializable conversation-member record whose identity in equals is the user number alone. Other
 * fields, such as the name or the creator flag, do not affect equality.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

//会话成员列表
public class UserListsBean implements Serializable {
    private String user_name;
    private String headImageUrl;
    private String postName;
    private int user_no;
    private boolean createUser;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getUser_no() {
        return user_no;
    }

    public void setUser_no(int user_no) {
        this.user_no = user_no;
    }

    public boolean isCreateUser() {
        return createUser;
    }

    public void setCreateUser(boolean createUser) {
        this.createUser = createUser;
    }

    /**
     * Any other UserListsBean with the same user_no is equal, whatever its other fields hold. For
     * example, two beans with user_no 7 and different names match. List contains, indexOf and
     * remove use this test. Any other object, including null, matches only by identity, so null
     * gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof UserListsBean) {
            UserListsBean bean = (UserListsBean) o;
            return this.user_no == bean.user_no;
        } else {
            return o == this;
        }
    }
}
